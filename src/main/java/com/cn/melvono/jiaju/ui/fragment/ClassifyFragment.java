/*
 * Shows a two-level product category screen: a vertical list of top categories beside a
 * three-column grid of the selected category's sub-categories. initData asks the presenter for the
 * category tree. The response refills both adapters, marks the remembered top-level position as
 * selected and fills the grid with its second-level list. Clicking a top category changes the
 * selection and the grid locally without a new request, and clicking a grid cell opens the product
 * list for that sub-category. The presenter calls setPublicInterfaceData for request parameters
 * and reports back through the success and error methods with the request code.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Classify;
import com.cn.melvono.jiaju.common.MyLazyFragment;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.ProductListActivity;
import com.cn.melvono.jiaju.ui.activity.SeachGoodsActivtiy;
import com.cn.melvono.jiaju.ui.adapter.ClassAdapter;
import com.cn.melvono.jiaju.ui.adapter.ShopItemAdapter;
import com.cn.melvono.jiaju.ui.dialog.ShareDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyFragment extends MyLazyFragment<HomeActivity>
        implements PublicInterfaceView, BaseQuickAdapter.OnItemClickListener {
    /**
     * These fields are filled and cleared by ClassifyFragment_ViewBinding.
     */
    @BindView(R.id.sv_default)
    TextView svDefault;

    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private PublicInterfaceePresenetr presenetr;
    /**
     * page, rows and id are sent only in the map built for code 3.
     */
    private int page = 1;
    private int rows = 10;
    private boolean isUpRefresh = true;
    /**
     * Holds the last parsed category tree. Both click paths index into it, so it must be loaded
     * before any item click.
     */
    List<Classify> classifies = new ArrayList<>();
    /**
     * 一级adapter
     */
    ClassAdapter classAdapter;

    /**
     * 二级Adapter
     */
    ShopItemAdapter shopItemAdapter;
    private String id;
    /**
     * Index into classifies of the selected top category. It starts at 0, so the first response
     * selects the first category.
     */
    private int selectedPosition;

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }


    /**
     * Records the position before reloading. It is applied when the selectTwoShopType response
     * arrives.
     */
    public void onClick(int position) {
        /**
         * 记录一级菜单的位置
         */
        this.selectedPosition=position;
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cassify;
    }

    @Override
    protected void initView() {
        /**
         * 设置沉浸状态栏
         */
        ImmersionBar.setTitleBar(getAttachActivity(), constraintLayout);
        // The status bar config can be null, so dark font is applied only when it exists.
        if (getAttachActivity().getStatusBarConfig() != null) {
            getAttachActivity().getStatusBarConfig().statusBarDarkFont(true).init();
        }
        presenetr = new PublicInterfaceePresenetr(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        classAdapter = new ClassAdapter(getActivity());
        shopItemAdapter = new ShopItemAdapter(getActivity());
        recyclerView.setAdapter(classAdapter);
        // Both adapters share one handler, and onItemClick tells them apart by adapter type.
        classAdapter.setOnItemClickListener(this::onItemClick);
        shopItemAdapter.setOnItemClickListener(this::onItemClick);
        recyclerView2.setAdapter(shopItemAdapter);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
    }


    @Override
    protected void initData() {
        // Answered in case selectTwoShopType below. setPublicInterfaceData
        // returns null for it, so no parameters are sent.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectTwoShopType, Constant.selectTwoShopType);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        Map<String, Object> map = new HashMap<>();
        switch (code) {
            case 3:
                map.put("typeId", id);
                map.put("page", page);
                map.put("rows", rows);
                break;
            case 25:
                // Code 25 sends the current user's id; its response opens the share dialog below.
                map.put("userid", userBean().getId());
                break;
            // Any other code sends no parameter map.
            default:
                return null;
        }

        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int code) {
        switch (code) {
            //一级分类
            case Constant.selectTwoShopType:
                // Each response replaces the whole list, so old selected flags are gone and only
                // the one set below is true.
                classifies = GsonUtils.getBeans(result, Classify.class);
                // Both branches index the list. An empty response throws
                // IndexOutOfBoundsException; selectedPosition must be below the new list's size.
                if (selectedPosition!=-1) {
                    classifies.get(selectedPosition).setSelected(true);
                    classAdapter.replaceData(classifies);
                    shopItemAdapter.replaceData(classifies.get(selectedPosition).getSecondList());
                }
                else {
                    classifies.get(0).setSelected(true);
                    classAdapter.replaceData(classifies);
                    shopItemAdapter.replaceData(classifies.get(0).getSecondList());
                }
                break;

            case 25:
                /**
                 * 分享
                 */
                new ShareDialog.Builder(getActivity()).
                        setShare_qr(result).
                        setShareLentser(new ShareDialog.shareLentser() {
                            @Override
                            public void share() {
                                ToastUtils.show("分享");
                            }
                        }).show();
                break;
        }

    }

    @Override
    public void onPublicInterfaceError(String msg, int code) {
        // Errors from any request end the loading state and show the message.
        showComplete();
        toast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //一级
        if (adapter instanceof ClassAdapter) {
            // Updated first because a later grid click uses selectedPosition to find the
            // sub-category list.
            selectedPosition = position;
            id = classifies.get(position).getId();
            // Clears every flag so that exactly one top category stays highlighted after the line
            // below.
            for (int i = 0; i < classifies.size(); i++) {
                classifies.get(i).setSelected(false);
            }
            classifies.get(position).setSelected(true);
            classAdapter.replaceData(classifies);
            shopItemAdapter.replaceData(classifies.get(position).getSecondList());

        } else {

            // position indexes the second-level list of the category at selectedPosition. Its id is
            // passed as "typeId".
            startActivity(new Intent(getContext(), ProductListActivity.class).putExtra("typeId",classifies.get(selectedPosition).getSecondList().get(position).getId()));
        }

    }

    @OnClick(R.id.sv_default)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.sv_default:
                // The search field is the only click binding here, and it opens the search screen.
                startActivity(SeachGoodsActivtiy.class);


        }
    }
}
