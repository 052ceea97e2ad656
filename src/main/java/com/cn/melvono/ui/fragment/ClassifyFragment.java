/*
 * Shows a two-level product category browser: a vertical list of top-level categories beside a
 * three-column grid of their subcategories. initData sends a GET request through the presenter
 * tagged selectTwoShopType. The success callback parses the categories, marks the selected index
 * and fills both adapters. Tapping a category swaps the grid contents, and tapping a grid cell
 * opens the product list for that subcategory. The cart icon asks the server for a QR code and
 * shows it in a share dialog when the user is logged in; the search label opens the search screen.
 */
package com.cn.melvono.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.R;
import com.cn.melvono.bean.Classify;
import com.cn.melvono.common.MyLazyFragment;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.activity.HomeActivity;
import com.cn.melvono.ui.activity.LoginActivity;
import com.cn.melvono.ui.activity.ProductListActivity;
import com.cn.melvono.ui.activity.SeachGoodsActivtiy;
import com.cn.melvono.ui.adapter.ClassAdapter;
import com.cn.melvono.ui.adapter.ShopItemAdapter;
import com.cn.melvono.ui.dialog.ShareDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 分类
 */
public class ClassifyFragment extends MyLazyFragment<HomeActivity> implements
        PublicInterfaceView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_shop_cart)
    AppCompatImageView tvShopCart;
    @BindView(R.id.sv_default)
    TextView svDefault;


    /**
     * The presenter calls back into setPublicInterfaceData, onPublicInterfaceSuccess and
     * onPublicInterfaceError, routing each request by its integer tag.
     */
    private PublicInterfaceePresenetr presenetr;
    /**
     * page and rows are sent only with the request for tag 3.
     */
    private int page = 1;
    private int rows = 10;
    private boolean isUpRefresh = true;
    /**
     * Set when a category is tapped and sent as typeId for tag 3; it stays null until the first
     * tap.
     */
    private String id;
    ClassAdapter classAdapter;
    ShopItemAdapter shopItemAdapter;
    /**
     * Replaced on every successful load. Positions from both adapters index into this list.
     */
    List<Classify> classifies = new ArrayList<>();


    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cassify;
    }

    @Override
    protected void initView() {

        ImmersionBar.setTitleBar(getAttachActivity(), constraintLayout);
        presenetr = new PublicInterfaceePresenetr(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        classAdapter = new ClassAdapter(getActivity());
        shopItemAdapter = new ShopItemAdapter(getActivity());
        recyclerView.setAdapter(classAdapter);
        // Both adapters share onItemClick, which tells them apart by checking instanceof
        // ClassAdapter.
        classAdapter.setOnItemClickListener(this::onItemClick);
        shopItemAdapter.setOnItemClickListener(this::onItemClick);
        recyclerView2.setAdapter(shopItemAdapter);


    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);


    }

    /**
     * Records the selection and reloads; the reload's success handler then highlights that index.
     */
    public void onClick(int position) {
        selectedPosition = position;
        initData();
    }

    @Override
    protected void initData() {
        presenetr.getGetRequest(getActivity(), ServerUrl.selectTwoShopType, Constant.selectTwoShopType);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        // Builds request parameters per tag and returns null for any other tag. The QR code
        // request sends the logged-in user's id.
        Map<String, Object> hashMap = new HashMap<>();
        switch (tag) {
            case 3:
                hashMap.put("typeId", id);
                hashMap.put("page", page);
                hashMap.put("rows", rows);
                return hashMap;
            case Constant.createQrcode:
                hashMap.put("userid", userBean().getId());
                return hashMap;
        }
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        switch (tag) {
            case Constant.selectTwoShopType:
                // The fresh list has no selection flags, so selectedPosition is applied again. It
                // must be a valid index into the new list, or get throws.
                classifies = GsonUtils.getBeans(data, Classify.class);
                // selectedPosition is an int field and starts at 0, so the else branch runs only if it
                // has been set to -1.
                if (selectedPosition != -1) {
                    classifies.get(selectedPosition).setSelected(true);
                    classAdapter.replaceData(classifies);
                    shopItemAdapter.replaceData(classifies.get(selectedPosition).getSecondList());
                } else {
                    classifies.get(0).setSelected(true);
                    classAdapter.replaceData(classifies);
                    shopItemAdapter.replaceData(classifies.get(0).getSecondList());
                }

                break;
            case Constant.createQrcode:
                // The response body is passed to the dialog as QR data; the share callback only
                // shows a toast.
                new ShareDialog.Builder(getActivity()).setShare_qr(data).setShareLentser(new ShareDialog.shareLentser() {
                    @Override
                    public void share() {
                        ToastUtils.show("分享");
                    }
                }).show();

                break;
        }

    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // Stops the loading indicator before showing the server's error text.
        showComplete();
        toast(error);
    }

    /**
     * Index into classifies of the highlighted category. Grid taps are resolved against that
     * category's subcategory list.
     */
    private int selectedPosition;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ClassAdapter) {
            selectedPosition = position;
            id = classifies.get(position).getId();

            // All flags are cleared before one is set, so only one category is highlighted.
            // Tapping index 2 after index 0 clears both flags and then sets index 2.
            for (int i = 0; i < classifies.size(); i++) {
                classifies.get(i).setSelected(false);
            }
            classifies.get(position).setSelected(true);
            adapter.replaceData(classifies);
            shopItemAdapter.replaceData(classifies.get(position).getSecondList());
        } else {
            // The grid position indexes into the second-level list of the currently selected
            // category.
            startActivity(new Intent(getContext(), ProductListActivity
                    .class).putExtra("typeId", classifies.get(selectedPosition).getSecondList().get(position).getId()));
        }

    }

    @OnClick({R.id.tv_shop_cart, R.id.sv_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_cart:
                // A logged-out user is sent to the login screen and no request is made.
                if (isLogin()) {
                    presenetr.getGetRequest(getActivity(), ServerUrl.createQrcode,Constant.createQrcode);
                } else {
                    startActivity(LoginActivity.class);
                }

                break;
            case R.id.sv_default:
                startActivity(SeachGoodsActivtiy.class);
                break;
        }
    }
}
