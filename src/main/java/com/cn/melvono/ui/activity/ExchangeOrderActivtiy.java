/*
 * Places an order for an item paid in points. The item comes in as the serializable "goods" extra;
 * the user picks a quantity and a delivery address, and submit posts the exchange. On start it
 * loads the user's address list and takes the first entry as the default, or the address comes
 * back from the add-address or address-list screen through onActivityResult. Both requests go
 * through the shared presenter, which asks setPublicInterfaceData for parameters by tag and
 * reports to onPublicInterfaceSuccess or onPublicInterfaceError. The total shown is the item's
 * score times the quantity.
 */
package com.cn.melvono.ui.activity;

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

import com.cn.melvono.R;
import com.cn.melvono.bean.AddressByUserid;
import com.cn.melvono.bean.IntergralBean;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.dialog.ExChangeDialog;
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
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_integral)
    TextView goodsIntegral;
    @BindView(R.id.shu_view_1)
    View shuView1;
    @BindView(R.id.jian_btn)
    ImageButton jianBtn;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.jia_btn)
    ImageButton jiaBtn;
    @BindView(R.id.shu_view_2)
    View shuView2;
    @BindView(R.id.num_view)
    View numView;
    @BindView(R.id.exchang_num_tv)
    TextView exchangNumTv;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    @BindView(R.id.null_tv)
    ConstraintLayout nullTv;
    @BindView(R.id.not_address)
    TextView notAddress;
    @BindView(R.id.goods_view)
    View goodsView;
    @BindView(R.id.null_view)
    TextView nullView;

    /**
     * Sent as the page of the address query, with 10 rows per page. Only the first address
     * returned is used.
     */
    private int page = 1;
    /**
     * Exchange quantity. It starts at 1, and the minus button keeps it at 1 or more, while plus
     * has no upper limit.
     */
    private int num = 1;
    /**
     * Address the order ships to. It stays null until the list load or a picker result sets it,
     * and submit refuses to send while it is null.
     */
    private AddressByUserid addressbean;
    private List<AddressByUserid> list = new ArrayList<>();
    private IntergralBean integralgoods;

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_exchang_order;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        // The goods extra is read without a null check. Its image, name and score fill the item
        // card.
        integralgoods = (IntergralBean) getIntent().getSerializableExtra("goods");
        ImageLoader.with(this)
                .load(integralgoods.getShopImg())
                .into(goodsImg);
        goodsName.setText(integralgoods.getShopName());
        // Html.fromHtml renders the score in the coloured font tag, followed by the points label.
        String strMsg = String.format("<font color=\"#F49742\">%s</font>积分", integralgoods.getScore());
        goodsIntegral.setText(Html.fromHtml(strMsg));
        // Initial total with num = 1. setview rebuilds it after each quantity change.
        String total = String.format("合计：<font color=\"#F49742\">%s</font>积分", integralgoods.getScore() * num);
        totalMoney.setText(Html.fromHtml(total));
    }

    @Override
    protected void initData() {
        getaddress();

    }

    public void getaddress() {
        // GET for the address list. The reply arrives in onPublicInterfaceSuccess under the same
        // tag.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectAddressByUserid, Constant.selectAddressByUserid);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Parameters depend on which request the presenter is building. An unknown tag returns
        // null instead of a map.
        switch (tag) {
            case Constant.selectAddressByUserid:
                paramsMap.put("userid", userBean().getId());
                paramsMap.put("page", page);
                paramsMap.put("rows", 10);
                break;
            case Constant.addExchangShop:
                paramsMap.put("authorization", userBean().getToken());
                paramsMap.put("userid", userBean().getId());
                paramsMap.put("shopid", integralgoods.getId());
                // Not null here, because commit_tv returns early while addressbean is null.
                paramsMap.put("addressid", addressbean.getId());
                paramsMap.put("num", num);
                break;
            default:
                return null;
        }
        return paramsMap;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        switch (tag) {
            case Constant.selectAddressByUserid:
                if (!data.equals("[]")) {//判断返回数据不为空
                    if (list.size() > 0) {
                        list.clear();
                    }
                    list = GsonUtils.getBeans(data, AddressByUserid.class);
                    // The first address in the reply becomes the default. A "[]" reply skips this
                    // block and leaves any earlier addressbean in place.
                    addressbean = list.get(0);
                    setaddress();
                }
                break;
            case Constant.addExchangShop:

                // Success only shows the confirmation dialog; the activity stays open.
                new ExChangeDialog.Builder(this).show();
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // Errors from either request are shown as a toast, and no state changes.
        ToastUtils.show(error);
    }

    public void setaddress() {
        name.setText(addressbean.getName());
        phone.setText(addressbean.getPhone());
        // Region and street are joined with no separator.
        addressD.setText(addressbean.getProCityArea() + addressbean.getAddress());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.commit_tv, R.id.jia_btn, R.id.jian_btn, R.id.not_address, R.id.null_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_tv://提交
                // An address is needed, from the tag-18 load or chosen through the picker.
                if (addressbean == null) {
                    ToastUtils.show("请先添加地址");
                    return;
                }
                presenetr.getPostTokenRequest(this, ServerUrl.addExchangShop, Constant.addExchangShop);
                break;
            case R.id.jia_btn:
                num++;
                setview();
                break;
            case R.id.jian_btn:
                // At 1 the quantity is not lowered, and a toast is shown instead.
                if (num > 1) {
                    num--;
                    setview();
                } else {
                    toast("最少选择一个");
                }
                break;
            case R.id.not_address:
                // Comes back under request code 200 too, without an address, so the list is reloaded.
                startActivityForResult(new Intent(this, AddANewAddressActivity.class), 200);
                break;
            case R.id.null_tv:
                // Opens the address-list screen for a result. Its choice is read in
                // onActivityResult under request code 200.
                Intent intent = new Intent(this, ShippingAddressActivity.class);
                intent.putExtra("id", 1);
                startActivityForResult(intent, 200);
                break;
        }
    }

    public void setview() {
        // Example: a score of 50 and num = 3 shows a total of 150 points, with the number in the
        // coloured font.
        String total = String.format("合计：<font color=\"#F49742\">%s</font>积分", integralgoods.getScore() * num);
        totalMoney.setText(Html.fromHtml(total));
        // The quantity label is refreshed together with the total, so both show the same num.
        goodsNum.setText(String.valueOf(num));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with a non-null intent is read. The result code is not checked. A
        // result without an address (one was added) reloads the list.
        if (requestCode == 200 && data != null) {
            addressbean = data.getParcelableExtra("addressByUserid");
            if (addressbean != null) {
                setaddress();
            } else {
                getaddress();
            }
        }
    }
}
