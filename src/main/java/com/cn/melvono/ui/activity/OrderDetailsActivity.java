/*
 * Shows one order passed in through the intent and lets the user act on it according to its
 * status. initView reads the order, puts it as the only row of the list, fills the address, code,
 * time and money fields, and picks the button labels from the status. The click handler then sends
 * a token POST through the presenter, opens the review screen, or opens a private chat with the
 * shop user. Each request is keyed by a Constant tag. setPublicInterfaceData supplies the body for
 * that tag, and onPublicInterfaceSuccess branches on the same tag, so a new request needs a case
 * in both.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.melvono.R;
import com.cn.melvono.bean.BuyShop;
import com.cn.melvono.bean.Order;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.adapter.MyOrderAdapter;
import com.cn.melvono.utils.DataUtils;
import com.cn.melvono.utils.RongIMUtils;
import com.hjq.base.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailsActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_ordecode)
    TextView tvOrdecode;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.adr)
    LinearLayout adr;
    @BindView(R.id.rv_album_list)
    RecyclerView rvAlbumList;
    @BindView(R.id.tv_combined)
    TextView tvCombined;
    @BindView(R.id.tv_Discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_payable)
    TextView tvPayable;
    @BindView(R.id.tv_Amount_payable)
    TextView tvAmountPayable;
    @BindView(R.id.tv_pattern_of_payment)
    TextView tvPatternOfPayment;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.btn_login_commit)
    Button btnLoginCommit;


    MyOrderAdapter adapter;
    private Order order;
    int state;
    /**
     * Holds just the single order from the intent; the adapter takes this list as its whole data
     * set.
     */
    List<Order> orderList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    private PublicInterfaceePresenetr presenetr;

    @Override
    protected void initView() {
        presenetr=new PublicInterfaceePresenetr(this);
        rvAlbumList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MyOrderAdapter(this);
        rvAlbumList.setAdapter(adapter);
        // If the intent carries no extra named "order", this returns null and the next line
        // throws, so every caller must put the order under that key.
        order=getIntent().getParcelableExtra("order");
        state=order.getStatus();
        orderList.add(order);
        adapter.replaceData(orderList);
        name.setText(order.getName());
        phone.setText(order.getPhone());
        adress.setText(order.getAddress());
        tvPayTime.setText("订单时间："+order.getPay_time());
        tvOrdecode.setText("订单编号："+order.getOrdercode());
        tvCombined.setText("创建时间："+order.getCtime());
        // Both money lines are prefixed with the string resource test01. The goods total is shown
        // raw, while the paid amount is formatted by DataUtils.getMoney.
        tvDiscountAmount.setText("商品合计："+getActivity().getString(R.string.test01)+order.getTotal_shop_money());
        tvPayable.setText(getActivity().getString(R.string.test01)+ DataUtils.getMoney(order.getPay_money()));

        // Status 1 hides the second button and offers payment, and status 4 hides it and offers a
        // review. Every other status, including unknown values, offers contact with customer
        // service and leaves the second button as the layout sets it.
        switch (order.getStatus()){
            case 1:
                //待付款
                btn.setVisibility(View.GONE);
                btnLoginCommit.setText("去付款");
                break;
            case 2:
                btnLoginCommit.setText("联系客服");
                break;
            case 3:
                btnLoginCommit.setText("联系客服");
                break;
            case 4:
                //待评论
                btn.setVisibility(View.GONE);
                btnLoginCommit.setText("去评价");
                break;
            case 5:
                btnLoginCommit.setText("联系客服");
                break;
            case 6:
                btnLoginCommit.setText("联系客服");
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn, R.id.btn_login_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // The loading indicator shown here is cleared by showComplete in both the success
                // and the error callback.
                showLoading();
                // The second button always sends the surePickOrder request; it does not check the
                // order's status.
                presenetr.getPostTokenRequest(getActivity(), ServerUrl.surePickOrder,Constant.surePickOrder);
                break;
            case R.id.btn_login_commit:
                // Branches on the same status as initView, so the action always matches the label
                // chosen there.
                switch (order.getStatus()){
                    case 1:
                        //待付款
                        presenetr.getPostTokenRequest(getActivity(), ServerUrl.tofuMoney,Constant.tofuMoney);
                        break;
                    case 4:
                        //去评价
                        startActivityForResult(new Intent(getActivity(), EvaluateActivity.class).putExtra("order",order), new BaseActivity.ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, @Nullable Intent data) {
                                if (resultCode == RESULT_OK) {
                                    finish();
                                }
                            }
                        });
                        break;
                    default:
                        //联系客服
                        RongIMUtils.Connect(userBean().getRongyunToken());
                        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, order.getShop_user_id(), "");
                        break;
                }

                break;
            default:
        }
    }

    /**
     * Both known tags send userid plus the order code. Any other tag returns null instead of a
     * map.
     */
    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userid", userBean().getId());
        switch (tag) {
            case Constant.surePickOrder:
                stringObjectMap.put("ordercode", order.getOrdercode());
                break;

            case Constant.tofuMoney:
                stringObjectMap.put("ordercode", order.getOrdercode());
                break;

            default:
                return null;
        }
        return stringObjectMap;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        showComplete();
        switch (tag) {
            case Constant.surePickOrder:

                // After the pick is confirmed this screen closes.
                finish();
                break;
            case Constant.tofuMoney:
                BuyShop buyShop=GsonUtils.getBean(data,BuyShop.class);
                startActivity(new Intent(this,BuyShopActivity.class).putExtra("buyShop",buyShop));
                break;
            default:
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        showComplete();
        toast(error);
    }
}
