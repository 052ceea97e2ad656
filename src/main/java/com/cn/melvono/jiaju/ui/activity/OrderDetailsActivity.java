/*
 * Shows one order passed in the intent under "order": it fills the address, order number, time and
 * money fields, and shows that single order in the recycler through MyOrderAdapter. The order's
 * status decides the main button's label and action: status 1 pays, status 4 opens the review
 * screen, and any other status starts a chat. The second button, visible only for other statuses,
 * confirms pickup. Network calls go through PublicInterfaceePresenetr, which is built with this
 * activity as its PublicInterfaceView. setPublicInterfaceData supplies the parameters for each
 * request index, and the two callbacks handle the result.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.cn.melvono.jiaju.bean.Order;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.MyOrderAdapter;
import com.cn.melvono.jiaju.ui.fragment.MyFragment;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.hjq.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * use  : 订单详情
 */
public class OrderDetailsActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.adr)
    LinearLayout adr;
    MyOrderAdapter adapter;
    @BindView(R.id.rv_album_list)
    RecyclerView rvAlbumList;
    @BindView(R.id.tv_ordecode)
    TextView tvOrdecode;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_pattern_of_payment)
    TextView tvPatternOfPayment;
    @BindView(R.id.tv_combined)
    TextView tvCombined;
    @BindView(R.id.tv_Discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_Amount_payable)
    TextView tvAmountPayable;
    @BindView(R.id.btn_login_commit)
    Button btnLoginCommit;
    @BindView(R.id.tv_payable)
    TextView tvPayable;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.btn)
    Button btn;
    int state;
    private Order order;
    /**
     * Holds just the one order from the intent, because the adapter's replaceData takes a list.
     */
    List<Order> orderList = new ArrayList<>();
    private PublicInterfaceePresenetr presenetr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        rvAlbumList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyOrderAdapter(this);
        rvAlbumList.setAdapter(adapter);
        // The caller must put an Order under "order"; the lines below use it with no null check.
        order = getIntent().getParcelableExtra("order");
        state = order.getStatus();
        orderList.add(order);
        adapter.replaceData(orderList);
        name.setText(order.getName());
        phone.setText(order.getPhone());
        adress.setText(order.getAddress());
        tvPayTime.setText("订单时间：" + order.getPay_time());
        tvOrdecode.setText("订单编号：" + order.getOrdercode());
        tvCombined.setText("创建时间：" + order.getCtime());
        // The goods total is shown as the raw value, while the payable amount below goes through
        // DataUtils.getMoney; both are prefixed with the string resource test01.
        tvDiscountAmount.setText("商品合计：" + getActivity().getString(R.string.test01) + order.getTotal_shop_money());
        tvPayable.setText(getActivity().getString(R.string.test01) + DataUtils.getMoney(order.getPay_money()));
        // Status 1 and 4 hide the second button and relabel the main one as pay or review; any
        // other status keeps both buttons and labels the main one for contacting customer service.
        switch (order.getStatus()) {
            case 1:
                btn.setVisibility(View.GONE);
                btnLoginCommit.setText("去付款");
                break;
            case 4:
                btn.setVisibility(View.GONE);
                btnLoginCommit.setText("去评价");
                break;
            default:
                btnLoginCommit.setText("联系客服");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Both buttons land here; the main button re-reads the status, so its action always matches
     * the label set in initView.
     */
    @OnClick({R.id.btn, R.id.btn_login_commit})
    public void onViewClicked(View view) {
        Log.e("HTTPS", "联系客服" + order.getStatus());
        switch (view.getId()) {
            case R.id.btn:
                showLoading();
                // showLoading is paired with the showComplete at the start of both callbacks.
                presenetr.getPostTokenRequest(getActivity(), ServerUrl.surePickOrder, Constant.surePickOrder);
                break;
            case R.id.btn_login_commit:
                switch (order.getStatus()) {
                    case 1:
                        // Asks the server for payment data; the success callback turns it into a
                        // BuyShop and opens BuyShopActivity.
                        presenetr.getPostTokenRequest(getActivity(), ServerUrl.tofuMoney, Constant.tofuMoney);
                        break;
                    case 4:
                        // The review screen gets the same order; on RESULT_OK this screen closes,
                        // and any other result leaves it open.
                        startActivityForResult(new Intent(getActivity(), EvaluateActivity.class).putExtra("order", order), new BaseActivity.ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                if (resultCode == RESULT_OK)
                                    finish();
                            }
                        });
                        break;
                    default:
                        Log.e("HTTPS", "联系客服 default" + order.getEmail());
                        // The chat is opened for the logged-in user with the order's email as the
                        // other party.
                        MyFragment.startChat(getActivity(), userBean(), order.getEmail());

                        break;
                }
                break;
        }
    }

    /**
     * Every map starts with the logged-in user's id; for surePickOrder, Map.put then replaces
     * "userid" with the order's shop user id. Any index other than the two handled returns null.
     */
    @Override
    public Map<String, Object> setPublicInterfaceData(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        switch (index) {
            case Constant.surePickOrder:
                map.put("ordercode", order.getOrdercode());
                map.put("userid", order.getShop_user_id());
                break;
            case Constant.tofuMoney:
                map.put("ordercode", order.getOrdercode());
                break;
            default:
                return null;
        }
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int index) {
        showComplete();
        switch (index) {
            case Constant.surePickOrder:
                // Pickup is confirmed, so the screen closes with no further UI.
                finish();
                break;
            case Constant.tofuMoney:
                // The response body is parsed into a BuyShop and passed on; this screen stays open
                // beneath the payment screen.
                BuyShop buyShop = GsonUtils.getBean(data, BuyShop.class);
                startActivity(new Intent(this, BuyShopActivity.class).putExtra("buyShop", buyShop));
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String msg, int index) {
        // Both request indexes share this path: loading ends and the server message is shown as a
        // toast.
        showComplete();
        toast(msg);
    }
}
