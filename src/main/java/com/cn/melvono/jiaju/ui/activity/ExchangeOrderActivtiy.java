/*
 * Runs a points-exchange order screen for one goods item passed in the "goods" intent extra,
 * showing its image, name, per-unit score and a running total of score times quantity. The shared
 * presenter drives every network call: each request names a request code, the presenter asks
 * setPublicInterfaceData for that code's parameters, and it reports back through
 * onPublicInterfaceSuccess or onPublicInterfaceError with the same code. On start the user's
 * addresses are loaded and the first becomes the selected one. Both address screens are opened for
 * result under code 200 and can replace it. Submitting posts the goods id, address id and quantity
 * with the user's token.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.AddressByUserid;
import com.cn.melvono.jiaju.bean.IntergralBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.dialog.ExChangeDialog;
import com.hjq.bar.TitleBar;
import com.hjq.image.ImageLoader;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeOrderActivtiy extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.null_view)
    TextView nullView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_d)
    TextView addressD;
    @BindView(R.id.not_address)
    TextView notAddress;
    @BindView(R.id.null_tv)
    ConstraintLayout nullTv;
    @BindView(R.id.goods_view)
    View goodsView;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_integral)
    TextView goodsIntegral;
    @BindView(R.id.exchang_num_tv)
    TextView exchangNumTv;
    @BindView(R.id.num_view)
    View numView;
    @BindView(R.id.jian_btn)
    ImageButton jianBtn;
    @BindView(R.id.jia_btn)
    ImageButton jiaBtn;
    @BindView(R.id.shu_view_1)
    View shuView1;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.shu_view_2)
    View shuView2;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    @BindView(R.id.total_money)
    TextView totalMoney;
    /**
     * page is only read, so the address request always asks for page 1. num is the quantity: it
     * starts at 1 and the minus button keeps it at 1 or more.
     */
    private int page = 1, num = 1;
    /**
     * Starts empty so the commit check can test its size before any address has loaded; it is
     * replaced, not appended to, on each successful load.
     */
    private List<AddressByUserid> list = new ArrayList<>();
    /**
     * The address whose id is sent as "addressid". It is set from the first loaded address or from
     * an address-screen result.
     */
    private AddressByUserid addressbean;
    /**
     * Read from the intent in initView and dereferenced right away, so the "goods" extra must be
     * present when this screen is opened.
     */
    private IntergralBean integralgoods;

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_exchang_order;
    }

    @Override
    protected void initView() {
        // The presenter must exist before getaddress or any click handler uses it.
        presenetr = new PublicInterfaceePresenetr(this);
        integralgoods = (IntergralBean) getIntent().getSerializableExtra("goods");
        ImageLoader.with(this).load(integralgoods.getShopImg()).into(goodsImg);
        goodsName.setText(integralgoods.getShopName());
        // The score is wrapped in a font tag, and Html.fromHtml renders it in that colour ahead of
        // the fixed unit text.
        goodsIntegral.setText(Html.fromHtml(String.format("<font color=\"#F49742\">%s</font>积分", integralgoods.getScore())));
        // With num still 1 the total equals the unit score, e.g. a score of 200 shows 200.
        totalMoney.setText(Html.fromHtml(String.format("合计：<font color=\"#F49742\">%s</font>积分", integralgoods.getScore() * num)));

    }

    @Override
    protected void initData() {
        getaddress();
    }

    /**
     * Sends a GET for the user's addresses. The parameters come back through
     * setPublicInterfaceData, and the answer arrives in onPublicInterfaceSuccess, both under
     * Constant.selectAddressByUserid.
     */
    public void getaddress() {
        presenetr.getGetRequest(getActivity(), ServerUrl.selectAddressByUserid, Constant.selectAddressByUserid);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        // A fresh map is built for each request code. Any code not listed falls through and
        // returns null.
        Map<String, Object> map = new HashMap<>();
        switch (requestCode) {
            case Constant.selectAddressByUserid:
                // Asks for the first page of up to 10 addresses for the logged-in user.
                map.put("userid", userBean().getId());
                map.put("page", page);
                map.put("rows", 10);
                return map;
            case Constant.addExchangShop:
                // The token goes both into the map as "authorization" and through
                // getPostTokenRequest.
                map.put("authorization", userBean().getToken());
                map.put("userid", userBean().getId());
                map.put("shopid", integralgoods.getId());
                // This relies on addressbean having been set by a load or an address-screen result
                // before commit is pressed.
                map.put("addressid", addressbean.getId());
                map.put("num", num);
                return map;
        }
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int requestCode) {
        switch (requestCode) {
            case Constant.selectAddressByUserid:
                // An empty JSON array leaves both list and addressbean as they were, so commit
                // stays blocked while no address has ever loaded.
                if (!data.equals("[]")) {
                    if (list.size() > 0) list.clear();
                    list = GsonUtils.getBeans(data, AddressByUserid.class);
                    // The first address returned becomes the selected one.
                    addressbean = list.get(0);
                    setaddress();
                }
                break;
            case Constant.addExchangShop:
                // A successful exchange only shows the dialog. The screen and its quantity stay as
                // they are.
                new ExChangeDialog.Builder(this).show();
                break;
        }


    }

    @Override
    public void onPublicInterfaceError(String message, int requestCode) {
        // Errors from either request are shown as a toast, and no state is changed.
        ToastUtils.show(message);
    }

    public void setaddress() {
        name.setText(addressbean.getName());
        phone.setText(addressbean.getPhone());
        // Province/city/area and the street address are joined with no separator.
        addressD.setText(addressbean.getProCityArea() + addressbean.getAddress());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views through
        // ExchangeOrderActivtiy_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.not_address, R.id.null_tv, R.id.jian_btn, R.id.jia_btn, R.id.commit_tv})
    public void onViewClicked(View view) {
        // Only the address-list branch fills this intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.not_address:
                // Comes back under request code 200 too, without an address, so the list is reloaded.
                startActivityForResult(new Intent(this, AddANewAddressActivity.class), 200);
                break;
            case R.id.null_tv:
                // Uses the same request code 200 as the new-address screen, so onActivityResult
                // treats both results alike.
                intent = new Intent(ExchangeOrderActivtiy.this, ShippingAddressActivity.class);
                intent.putExtra("id", 1);
                startActivityForResult(intent, 200);
                break;
            case R.id.jian_btn:
                // At 1 the count is left unchanged and a toast is shown instead.
                if (num > 1) {
                    num--;
                    setview();
                } else toast("最少选择一个");
                break;
            case R.id.jia_btn:
                // No upper bound is applied here.
                num++;
                setview();
                break;
            case R.id.commit_tv:

                // An empty list means no address has loaded, so no exchange request is sent.
                if (list.size() == 0) {

                    ToastUtils.show("请先添加地址");
                    return;
                } else
                    presenetr.getPostTokenRequest(this, ServerUrl.addExchangShop, Constant.addExchangShop);
                break;
        }
    }

    /**
     * Refreshes both the total and the quantity label. For example, a score of 150 with num 3
     * shows a total of 450 and the label "3".
     */
    public void setview() {
        //合计修改
        totalMoney.setText(Html.fromHtml(String.format("合计：<font color=\"#F49742\">%s</font>积分", integralgoods.getScore() * num)));
        goodsNum.setText(String.valueOf(num));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address-screen results are handled. Leaving the picker with back gives no data and
        // keeps the current address; a result without an address reloads the list.
        if (requestCode == 200 && data != null) {
            // The address screens return the chosen address as a Parcelable under
            // "addressByUserid".
            addressbean = data.getParcelableExtra("addressByUserid");
            if (addressbean != null) setaddress();
            else getaddress();
        }

    }
}
