/*
 * Confirms and pays for an order passed in the intent as buyShop. The screen shows the delivery
 * address, or a prompt to add one, and lists each shop's goods with a coupon picker for each shop.
 * The displayed total stays equal to the order total minus the chosen coupons. A changed address
 * comes back from the address screens through onActivityResult with request code 200, or is
 * fetched as the user's first saved address. Paying opens a pay-way dialog, sends the order code,
 * pay type, address, coupon ids and shop messages, and hands the server's reply to Payment, whose
 * success callback closes the screen.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.R;
import com.cn.melvono.bean.AddressByUserid;
import com.cn.melvono.bean.BuyShop;
import com.cn.melvono.bean.Messages;
import com.cn.melvono.bean.Order;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.pay.Payment;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.adapter.BuyShopAdapter;
import com.cn.melvono.ui.dialog.FullReductionDialog;
import com.cn.melvono.ui.dialog.PayWayDialog;
import com.cn.melvono.utils.DataUtils;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyShopActivity extends MyActivity implements PublicInterfaceView, Payment.WxCallback {

    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address_d)
    TextView addressD;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.not_address)
    TextView notAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.null_tv)
    ConstraintLayout nullTv;
    @BindView(R.id.null_view)
    TextView nullView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    /**
     * Carries the chosen addressid. An empty id means no address yet, and the pay button then
     * refuses to send the request.
     */
    BuyShop buyShop;
    private PublicInterfaceePresenetr presenetr;
    private AddressByUserid addressbean;
    private BuyShopAdapter buyShopAdapter;
    private List<BuyShop.ShopBean> shopBeanList;
    /**
     * Reused buffer that setmessages empties and refills on each call.
     */
    private List<Messages> messagesList=new ArrayList<Messages>();
    /**
     * Set by the pay dialog just before the pay request is built.
     */
    private int payType;
    /**
     * Sum of the distinct selected coupon amounts. It stays 0 until the first pick.
     */
    double Money;
    /**
     * Order total minus Money, recomputed on each coupon pick and again when the pay button is
     * pressed.
     */
    double Total_shop_money;
    private List<Order.ShopListBean> shopListBeans;
    /**
     * Distinct coupon ids, sent to the server as a JSON array.
     */
    private List<String>conpousids=new ArrayList<>();
    /**
     * Keyed by adapter position, so each shop holds at most one chosen coupon.
     */
    private Map<Integer, BuyShop.ShopBean.ConpousListBean> conpousMap=new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_shop;
    }

    @Override
    protected void initView() {
        buyShop = getIntent().getParcelableExtra("buyShop");
        // Without a buyShop extra, the order, list and total setup is skipped and only the
        // presenter is created.
        if (buyShop!=null) {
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
            // The first total shown is the full order total, because no coupon is picked yet.
            tvHeji.setText(getActivity().getString(R.string.test01)+ DataUtils.getMoney(buyShop.getTotal_money()));
            buyShopAdapter.replaceData(shopBeanList);
            buyShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // findViewById on the clicked view returns the view itself when its id
                    // matches, so tvCoupons is the clicked coupon row.
                    SettingBar tvCoupons = view.findViewById(R.id.tv_coupons);
                    if (view.getId() == R.id.tv_coupons) {
                        // One coupon per shop: a pick replaces that shop's earlier one, and
                        // conpousids and Money are rebuilt from every shop's pick, so the shown
                        // total subtracts exactly the coupons sent. For example, a total of 100
                        // with coupons of 10 shows 90.
                        new FullReductionDialog.Builder(getActivity(),buyShop.getShop().get(position).getConpousList(),buyShop.getTotal_money(), new FullReductionDialog.OnListener() {
                            @Override
                            public void onSelected(BuyShop.ShopBean.ConpousListBean data) {
                                conpousMap.put(position, data);
                                conpousids.clear();
                                Money = 0;
                                for (BuyShop.ShopBean.ConpousListBean chosen : conpousMap.values()) {
                                    // A coupon id already added is skipped, so the same coupon
                                    // picked for two shops is sent and subtracted only once. For
                                    // example, a coupon worth 10 picked for both shops gives Money
                                    // 10, not 20.
                                    if (conpousids.contains(chosen.getId())) {
                                        continue;
                                    }
                                    conpousids.add(chosen.getId());
                                    Money += chosen.getMoney();
                                }
                                tvCoupons.setRightColor(getActivity().getResources().getColor(R.color.red));
                                // The row shows the amount of the coupon just picked, in red.
                                tvCoupons.setRightText(DataUtils.getMoney(data.getMoney()));
                                // For example, a total of 200 with picks of 15 and 20 on two shops
                                // gives Money 35 and shows 165.
                                Total_shop_money =buyShop.getTotal_money() - Money;
                                tvHeji.setText(getActivity().getString(R.string.test01)+ DataUtils.getMoney(Total_shop_money));
                            }
                        }).show();
                    }
                }
            });
        }
        presenetr = new PublicInterfaceePresenetr(this);
    }

    /**
     * Copies the address id into buyShop, which is the value the pay request sends and the pay
     * button checks. The shown line joins getProCityArea and getAddress with no separator.
     */
    public void setaddress() {
        buyShop.setAddressid(addressbean.getId());
        name.setText(addressbean.getName());
        phone.setText(addressbean.getPhone());
        addressD.setText(addressbean.getProCityArea()+addressbean.getAddress());
    }

    @Override
    protected void initData() {

    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> map = new HashMap<>();
        switch (tag){
            case Constant.selectAddressByUserid:
                map.put("userid",userBean().getId());
                map.put("page",1);
                map.put("rows",10);
                break;
            case Constant.infopay:
                map.put("userid", userBean().getId());
                map.put("ordercode", buyShop.getOrdercode());
                map.put("type", payType);
                map.put("addressid", buyShop.getAddressid());
                map.put("conpousids", new Gson().toJson(conpousids));
                map.put("messages",setmessages(shopBeanList));
                break;
            default:
                return null;
        }
        return map;
    }

    /**
     * Builds one entry per shop in list order, pairing each shop's message with its shop_userid,
     * and returns the entries as a JSON array.
     */
    private String setmessages(List<BuyShop.ShopBean> shops) {
        // rebuild from scratch so repeated payment attempts don't duplicate messages
        messagesList.clear();
        for (int i=0;i<shops.size();i++){
            Messages message=new Messages();
            message.setMessage(shops.get(i).getMessage());
            message.setShop_userid(shops.get(i).getShop_userid());
            messagesList.add(message);

        }
        return new Gson().toJson(messagesList);
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        switch (tag){
            case Constant.selectAddressByUserid:
                List<AddressByUserid> list = GsonUtils.getBeans(data, AddressByUserid.class);
                // An empty JSON array leaves the current address unchanged. Otherwise the first
                // saved address becomes the delivery address and the no-address prompt is hidden.
                if (!data.equals("[]")) {
                    if (list.size() > 0) {
                        list.clear();
                    }
                    addressbean = GsonUtils.getBeans(data, AddressByUserid.class).get(0);
                    notAddress.setVisibility(View.GONE);
                    setaddress();
                }
                break;
            case Constant.infopay:
                // The server reply and the stored payType go to Payment. This activity is the
                // callback, so onSucceed finishes it.
                new Payment(getActivity(),payType,data,getActivity(),this).pay();
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reloads the user's saved addresses when an address screen returns without an address object.
     */
    private void getAddress(){
        presenetr.getGetRequest(this, ServerUrl.selectAddressByUserid,Constant.selectAddressByUserid);
    }

    @OnClick({R.id.not_address, R.id.button, R.id.null_tv})
    public void onViewClicked(View view) {
        // Both address screens are started with request code 200. The new-address screen gets id 2
        // and the address list gets id 1.
        switch (view.getId()) {
            case R.id.not_address:
                Intent intent = new Intent(this, AddANewAddressActivity.class);
                intent.putExtra("id",2);
                startActivityForResult(intent, 200);
                break;
            case R.id.null_tv:
                Intent intent1 = new Intent(this, ShippingAddressActivity.class);
                intent1.putExtra("id",1);
                startActivityForResult(intent1,200);
                break;
            case R.id.button:
                // Recomputed here so the dialog's amount matches the picks; with no coupon, Money
                // is 0 and the full total is shown.
                Total_shop_money =buyShop.getTotal_money() - Money;
                new PayWayDialog.Builder(BuyShopActivity.this).setPayBtn(DataUtils.getMoney(Total_shop_money)).setOnlisenter(new PayWayDialog.Onlisenter() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void Pay(int type) {
                        // Stored before the address check because setPublicInterfaceData reads
                        // payType when building the tag 114 request.
                        payType=type;
                        if (buyShop.getAddressid().equals("")) {
                            toast("请选择地址");
                        } else {
                            presenetr.getPostTokenRequest(getActivity(), ServerUrl.infopay, Constant.infopay);
                        }

                    }
                }).show();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned addressByUserid is applied directly. Otherwise the saved addresses are
        // fetched again and the first one is used.
        if (requestCode == 200 && data != null) {
            addressbean=data.getParcelableExtra("addressByUserid");
            if (addressbean!=null){
                setaddress();
            }else {
                getAddress();
            }

        }
    }



    @Override
    public void onSucceed() {
        finish();
    }

    @Override
    public void onCancel(int code) {

    }
}
