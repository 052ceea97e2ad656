/*
 * Runs a checkout screen: it reads a BuyShop from the intent, shows its delivery address and
 * per-shop items in a list, and lets the user pick at most one coupon per shop, keeping the
 * combined discount in Money. The presenter is created at the end of initView, and every request
 * relies on it. The presenter asks setPublicInterfaceData for each request's parameters by code
 * and reports results to onPublicInterfaceSuccess or onPublicInterfaceError. The infopay result
 * goes to Payment, which calls back onSucceed or onCancel. Address changes come back through
 * onActivityResult with request code 200.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.AddressByUserid;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.cn.melvono.jiaju.bean.Messages;
import com.cn.melvono.jiaju.bean.Order;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.pay.Payment;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.BuyShopAdapter;
import com.cn.melvono.jiaju.ui.dialog.FullReductionDialog;
import com.cn.melvono.jiaju.ui.dialog.PayWayDialog;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.SettingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checkout screen for the BuyShop passed in the intent. It shows the delivery address and each
 * shop's items, and subtracts a chosen coupon from the total. It then asks the server for payment
 * data and hands it to Payment, which reports back through onSucceed or onCancel.
 */
public class BuyShopActivity extends MyActivity implements PublicInterfaceView, Payment.WxCallback {

    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.button)
    TextView button;
    /**
     * Address from the picker screen or the first fetched address; setaddress copies its id into
     * buyShop.
     */
    private AddressByUserid addressbean;
    /**
     * Pay way picked in PayWayDialog; it is sent as "type" in the infopay request and passed to
     * Payment.
     */
    private int payType;
    private BuyShopAdapter buyShopAdapter;
    /**
     * Same list as buyShop.getShop(); setmessages reads each shop's message from it when paying.
     */
    private List<BuyShop.ShopBean> shopBeanList;
    private List<Order.ShopListBean> shopListBeans;
    BuyShop buyShop;
    /**
     * Sum of the distinct chosen coupons' amounts. It starts at 0.0, so with no coupon there is no
     * discount.
     */
    double Money;
    /**
     * Total minus Money, recomputed on each coupon choice and each time the pay dialog opens.
     */
    double Total_shop_money;
    /**
     * Holds the latest result dialog so its button listener can dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * The text of et is sent as "pid" for request code 121, and dialog is dismissed when that
     * request succeeds.
     */
    private AlertDialog dialog;
    private EditText et;
    /**
     * True when the user fetched in initData has an empty pid.
     */
    private boolean isEmptyPid;
    /**
     * Reused buffer that setmessages clears and refills on each payment request.
     */
    private List<Messages> messagesList = new ArrayList<>();
    /**
     * Distinct ids of the chosen coupons, sent as a JSON array in the infopay request.
     */
    private List<String> conpousids = new ArrayList<>();
    /**
     * Adapter position mapped to that shop's chosen coupon. Choosing again for the same shop
     * replaces the entry, so each shop adds at most one coupon.
     */
    private Map<Integer, BuyShop.ShopBean.ConpousListBean> conpousMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_shop;
    }

    @Override
    protected void initView() {
        // Without a BuyShop extra, no views are filled and no listeners are set, but the presenter
        // is still created.
        isEmptyPid = false;
        buyShop = getIntent().getParcelableExtra("buyShop");
        if (buyShop != null) {
            // An empty address id shows the not_address prompt instead of filling the name, phone
            // and address.
            if (!buyShop.getAddressid().equals("")) {
                name.setText(buyShop.getAddress_name());
                phone.setText(buyShop.getAddress_phone());
                addressD.setText(buyShop.getAddress());
            } else {
                notAddress.setVisibility(View.VISIBLE);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            shopBeanList = buyShop.getShop();

            buyShopAdapter = new BuyShopAdapter(getActivity(), shopBeanList);
            recyclerView.setAdapter(buyShopAdapter);
            // The label is the test01 string followed by the formatted order total, before any
            // coupon.
            tvHeji.setText(getActivity().getString(R.string.test01) + DataUtils.getMoney(buyShop.getTotal_money()));
            buyShopAdapter.replaceData(shopBeanList);
            // Only clicks on a row's tv_coupons child react. They open a FullReductionDialog with
            // that shop's coupons and the order total.
            buyShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked view has id tv_coupons, so this finds the bar itself. It is
                    // final so the dialog callback can update it.
                    final SettingBar settingBar = view.findViewById(R.id.tv_coupons);
                    switch (view.getId()) {
                        case R.id.tv_coupons:
                            new FullReductionDialog.Builder(getActivity(), buyShop.getShop().get(position).getConpousList(), buyShop.getTotal_money(), new FullReductionDialog.OnListener() {
                                @Override
                                public void onSelected(BuyShop.ShopBean.ConpousListBean conpousListBean) {
                                    // 每个店铺一张：Money 与 conpousids 都按各店铺选中的优惠券重算，同一张券只算一次
                                    conpousMap.put(position, conpousListBean);
                                    // Rebuilding from the map, rather than adding to the old
                                    // total, keeps Money right when a shop changes its coupon.
                                    // Example: shop 0 and shop 1 both pick coupon A (10.0) and
                                    // shop 2 picks B (5.0), so the ids hold A and B once each and
                                    // Money is 15.0.
                                    conpousids.clear();
                                    Money = 0;
                                    for (BuyShop.ShopBean.ConpousListBean chosen : conpousMap.values()) {
                                        if (conpousids.contains(chosen.getId())) {
                                            continue;
                                        }
                                        conpousids.add(chosen.getId());
                                        Money += chosen.getMoney();
                                    }
                                    // The bar shows only this shop's coupon amount in red, while
                                    // tvHeji shows the total after all coupons.
                                    settingBar.setRightColor(getActivity().getResources().getColor(R.color.red));
                                    settingBar.setRightText(DataUtils.getMoney(conpousListBean.getMoney()));
                                    // For example, a total of 100.0 and coupons of 20.0 show
                                    // 80.0.
                                    Total_shop_money = buyShop.getTotal_money() - Money;
                                    tvHeji.setText(getActivity().getString(R.string.test01) + DataUtils.getMoney(Total_shop_money));
                                }
                            }).show();
                            break;
                    }
                }
            });
        }
        presenetr = new PublicInterfaceePresenetr(this);
    }

    /**
     * Needs a non-null addressbean. The address id written into buyShop is what the pay check and
     * the infopay request read.
     */
    public void setaddress() {
        buyShop.setAddressid(addressbean.getId());
        name.setText(addressbean.getName());
        phone.setText(addressbean.getPhone());
        addressD.setText(addressbean.getProCityArea() + addressbean.getAddress());
    }

    @Override
    protected void initData() {
        // The user's data only sets isEmptyPid, in onPublicInterfaceSuccess.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectAppUserByUserid, Constant.selectAppUserByUserid);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        Map<String, Object> map = new HashMap<>();
        switch (code) {
            case Constant.selectAddressByUserid:
                map.put("userid", userBean().getId());
                map.put("page", 1);
                map.put("rows", 10);
                return map;
            case Constant.selectAppUserByUserid:
                map.put("userid", userBean().getId());
                return map;
            case Constant.infopay:
                map.put("userid", userBean().getId());
                map.put("ordercode", buyShop.getOrdercode());
                map.put("type", payType);
                map.put("addressid", buyShop.getAddressid());
                // The ids become a JSON string array, for example ["A","B"], or [] when no coupon
                // was chosen.
                map.put("conpousids", new Gson().toJson(conpousids));
                map.put("messages", setmessages(shopBeanList));
                return map;
            case 121:
                map.put("userid", userBean().getId());
                map.put("pid", et.getText().toString());
                return map;
        }
        return null;
    }

    /**
     * Makes one Messages entry per shop, in list order, holding that shop's note and shop_userid,
     * and returns them as a JSON array.
     */
    private String setmessages(List<BuyShop.ShopBean> shopBeanList) {
        // rebuilt on every payment request
        messagesList.clear();
        for (int i = 0; i < shopBeanList.size(); i++) {
            Messages message = new Messages();
            message.setMessage(shopBeanList.get(i).getMessage());
            message.setShop_userid(shopBeanList.get(i).getShop_userid());
            messagesList.add(message);
        }
        return new Gson().toJson(messagesList);
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int code) {
        switch (code) {
            case Constant.selectAddressByUserid:
                List<AddressByUserid> addressByUserids = GsonUtils.getBeans(result, AddressByUserid.class);
                // A result of "[]" means the user has no address, so the prompt and addressbean
                // stay as they were. Otherwise the first address is used and the prompt is hidden.
                if (!result.equals("[]")) {
                    if (addressByUserids.size() > 0) {
                        addressByUserids.clear();
                    }
                    addressByUserids = GsonUtils.getBeans(result, AddressByUserid.class);
                    addressbean = addressByUserids.get(0);
                    notAddress.setVisibility(View.GONE);
                    setaddress();
                }
                break;
            case Constant.selectAppUserByUserid:
                UserBean user = GsonUtils.getBean(result, UserBean.class);
                // The value is replaced on every fetch, so it always reflects the latest user
                // data.
                if (TextUtils.isEmpty(user.getPid())) {
                    isEmptyPid = true;
                } else {
                    isEmptyPid = false;
                }
                break;
            case Constant.infopay:
                // Payment gets the server's payment data and this activity as its callback, which
                // later receives onSucceed or onCancel.
                Payment payment = new Payment(getActivity(), payType, result, getActivity(), this);
                payment.pay();
                break;
            case 121:
                // When request 121 succeeds, its dialog closes and the pay dialog opens again.
                dialog.dismiss();
                showPayDialog();
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String err, int code) {
        switch (code) {
            case 121:
                ToastUtils.show(err);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fetches the first page of up to 10 addresses. The success handler takes the first one.
     */
    private void getAddress() {
        presenetr.getGetRequest(this, ServerUrl.selectAddressByUserid, Constant.selectAddressByUserid);
    }

    @OnClick({R.id.not_address, R.id.null_tv, R.id.button})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.not_address:
                intent = new Intent(BuyShopActivity.this, AddANewAddressActivity.class);
                intent.putExtra("id", 2);
                startActivityForResult(intent, 200);
                break;
            case R.id.null_tv:
                intent = new Intent(BuyShopActivity.this, ShippingAddressActivity.class);
                intent.putExtra("id", 1);
                startActivityForResult(intent, 200);
                break;
            case R.id.button:
                showPayDialog();
                break;
        }
    }

    private void showPayDialog() {
        // Recomputed so the pay button shows the total minus the selected coupons, or the full
        // total when none was chosen, since Money starts at 0.0.
        Total_shop_money = buyShop.getTotal_money() - Money;
        // Choosing a pay way stores payType and then either warns that no address is set or posts
        // the infopay request with the user's token.
        new PayWayDialog.Builder(this)
                .setPayBtn(DataUtils.getMoney(Total_shop_money))
                .setOnlisenter(new PayWayDialog.Onlisenter() {
                    @Override
                    public void Pay(int typr) {
                        payType = typr;
                        // The payment request is only sent once an address id is present.
                        if (buyShop.getAddressid().equals("")) {
                            toast("请选择地址");
                        } else {
                            presenetr.getPostTokenRequest(getActivity(), ServerUrl.infopay, Constant.infopay);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                if (data != null) {
                    addressbean = data.getParcelableExtra("addressByUserid");
                    if (addressbean != null) {
                        setaddress();
                    } else {
                        getAddress();
                    }
                }
                break;
        }
    }

    /**
     * 支付完成
     */
    @Override
    public void onSucceed() {
        // The dialog cannot be cancelled. Confirming dismisses it and finishes the checkout
        // screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("支付成功");
        builder.setCancelable(false);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onCancel(int type) {
        // Unlike success, confirming only dismisses the dialog, so the user stays on the screen
        // and can pay again. The type argument is not used.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("支付失败");
        builder.setCancelable(false);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

}
