/*
 * Shows the signed-in user's profile page: points, coupons, wallet money and order counts per
 * state, all read from the stored user record. The page refreshes that record from the server when
 * it becomes the visible tab or resumes. Server calls go through one presenter; it takes
 * parameters from setPublicInterfaceData by tag and hands replies back to onPublicInterfaceSuccess
 * or onPublicInterfaceError by the same tag. A successful user lookup stores the token and record,
 * then reruns initView to redraw. Taps open order, points, coupon, wallet and other screens, or
 * the login screen when not signed in. The service entry first requests agent data and then opens
 * a chat screen, logging in to the chat client if needed, while incoming chat messages mark a
 * badge.
 */
package com.cn.melvono.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.R;
import com.cn.melvono.bean.UserBean;
import com.cn.melvono.common.MyLazyFragment;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.activity.AboutUsActivity;
import com.cn.melvono.ui.activity.ChatAc;
import com.cn.melvono.ui.activity.DiscountCouponActivity;
import com.cn.melvono.ui.activity.FeedbackActivity;
import com.cn.melvono.ui.activity.HomeActivity;
import com.cn.melvono.ui.activity.IntegralActivity;
import com.cn.melvono.ui.activity.LoginActivity;
import com.cn.melvono.ui.activity.MyWalletActivity;
import com.cn.melvono.ui.activity.OrderActivity;
import com.cn.melvono.ui.activity.SetActivity;
import com.cn.melvono.ui.activity.ShippingAddressActivity;
import com.cn.melvono.ui.dialog.ShareDialog;
import com.cn.melvono.utils.DataUtils;
import com.cn.melvono.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.image.ImageLoader;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.SettingBar;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the presenter's replies through PublicInterfaceView and incoming chat messages through
 * MessageListener. isLogin, userBean, SaveUserBean, toast and startActivity(Class) are inherited,
 * as they are not declared here.
 */
public class MyFragment extends MyLazyFragment<HomeActivity> implements PublicInterfaceView, ChatManager.MessageListener {
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.iv_himg)
    ImageView ivHimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.discounts)
    TextView discounts;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.wallet)
    TextView wallet;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.ll_obligation)
    ConstraintLayout llObligation;
    @BindView(R.id.obligation)
    TextView obligation;
    @BindView(R.id.tv_obligation)
    TextView tvObligation;
    @BindView(R.id.ll_To_send_the_good)
    ConstraintLayout llToSendTheGood;
    @BindView(R.id.To_send_the_goods)
    TextView ToSendTheGoods;
    @BindView(R.id.tv_To_send_the_goods)
    TextView tvToSendTheGoods;
    @BindView(R.id.ll_wait_for_receiving)
    ConstraintLayout llWaitForReceiving;
    @BindView(R.id.wait_for_receiving)
    TextView waitForReceiving;
    @BindView(R.id.tv_wait_for_receiving)
    TextView tvWaitForReceiving;
    @BindView(R.id.ll_remain_to_be_evaluated)
    ConstraintLayout llRemainToBeEvaluated;
    @BindView(R.id.tv_evaluated1)
    TextView tvEvaluated1;
    @BindView(R.id.tv_evaluated)
    TextView tvEvaluated;
    @BindView(R.id.Shipping_address)
    SettingBar ShippingAddress;
    @BindView(R.id.feedback)
    SettingBar feedback;
    @BindView(R.id.Customer_service)
    SettingBar CustomerService;
    @BindView(R.id.Friends_share)
    SettingBar FriendsShare;
    @BindView(R.id.set)
    SettingBar set;
    @BindView(R.id.About_the_source)
    SettingBar AboutTheSource;
    /**
     * Badge on the service entry. onMessage gives it a red dot background, and opening the service
     * chat resets it to white.
     */
    @BindView(R.id.badgenumber)
    TextView badgenumber;
    /**
     * Created in initView, so it is null until the view has been set up. Each later run of
     * initView replaces it with a new instance.
     */
    private PublicInterfaceePresenetr presenetr;

    /**
     * Refreshes the user record each time this page becomes the visible tab while signed in. The
     * reply reaches onPublicInterfaceSuccess under the selectAppUserByUserid tag, which saves it
     * and redraws.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
         if(isVisibleToUser){
             if(isLogin()){
                 presenetr.getGetRequest(getActivity(), ServerUrl.selectAppUserByUserid,Constant.selectAppUserByUserid);
             }
         }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh when onResume comes before initView has created the
        // presenter.
        if(presenetr!=null){
            if (isLogin()){
                presenetr.getGetRequest(getActivity(), ServerUrl.selectAppUserByUserid,Constant.selectAppUserByUserid);
            }
        }
    }

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        //沉浸式染色状态栏
        ImmersionBar.setTitleBar(getAttachActivity(), constraintLayout);
        // Each value is read from userBean(), so the page shows whatever record was saved last.
        // When not signed in nothing is set and the layout keeps its own text.
        if(isLogin()){
            tvIntegral.setText(""+userBean().getScore());
            tvDiscounts.setText(""+ userBean().getConpousNum());
            tvWallet.setText(DataUtils.getMoney(userBean().getUmoney()));
            // Type 1 shows getNickname and getHeadImg, type 2 shows getWechatNickname and
            // getWechatHeadimg. Any other type leaves the name and picture unchanged.
            if(userBean().getType()==1){
                tvName.setText(userBean().getNickname());
                ImageLoader.with(this)
                        .load(userBean().getHeadImg())
                        .circle()                 // 圆形显示
                        .into(ivHimg);
            }else if(userBean.getType()==2){
                tvName.setText(userBean().getWechatNickname());
                ImageLoader.with(this)
                        .load(userBean().getWechatHeadimg())
                        .circle()                 // 圆形显示
                        .into(ivHimg);
            }

            // Each order count is written as text and shown only when above zero. A count of 3
            // shows "3", while 0 hides the label with GONE so it takes no space.
            obligation.setText(""+userBean().getDaiOrderNum());
            ToSendTheGoods.setText(""+userBean().getDaiSendNum());
            waitForReceiving.setText(""+userBean().getDaiShouNum());
            tvEvaluated1.setText(""+userBean().getDaiPinNum());
            obligation.setVisibility(userBean().getDaiOrderNum()>0?View.VISIBLE:View.GONE);
            ToSendTheGoods.setVisibility(userBean().getDaiSendNum()>0?View.VISIBLE:View.GONE);
            waitForReceiving.setVisibility(userBean().getDaiShouNum()>0?View.VISIBLE:View.GONE);
            tvEvaluated1.setVisibility(userBean().getDaiPinNum()>0?View.VISIBLE:View.GONE);
        }
        // A new presenter replaces the old one on every run, including each redraw after a user
        // refresh.
        presenetr  =new PublicInterfaceePresenetr(this);
        //设置消息（监听器）
        // initView runs again after each refresh, so the listener is taken off before it is added.
        ChatClient.getInstance().getChat().removeMessageListener(this);
        ChatClient.getInstance().getChat().addMessageListener(this);
    }

    @Override
    public void onDestroy() {
        // The chat client outlives this page, so it must not keep the listener.
        ChatClient.getInstance().getChat().removeMessageListener(this);
        super.onDestroy();
    }
    private void setQBadgeView(TextView textView, int count) {
        if (count == 0) {
            textView.setVisibility(View.GONE);
        } else if (count <= 99) {
            textView.setText(count+"");
        }else{
            textView.setText(count+"+");
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * When not signed in, a tap on any of these views opens the login screen instead of that
     * view's own target.
     */
    @OnClick({R.id.Customer_service, R.id.tv_integral, R.id.tv_discounts, R.id.tv_wallet, R.id.tv_add, R.id.ll_obligation, R.id.ll_To_send_the_good, R.id.ll_wait_for_receiving, R.id.ll_remain_to_be_evaluated, R.id.Shipping_address, R.id.feedback, R.id.Friends_share, R.id.set, R.id.About_the_source})
    public void onViewClicked(View view) {
        if (isLogin()) {
            switch (view.getId()) {
                case R.id.Customer_service://客服
                    // The customer service chat opens only after this request succeeds, in
                    // onPublicInterfaceSuccess.
                    presenetr.getGetRequest(getActivity(), ServerUrl.selectOneCustomer,Constant.selectOneCustomer);

                    break;
                case R.id.tv_add://我的订单
                    // OrderActivity receives the tab under the key "Tab". This entry passes 0, and
                    // the four state boxes below pass 1 to 4: pending payment, to send, to receive
                    // and to evaluate.
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab",0));
                    break;

                case R.id.ll_obligation://我的订单--待付款
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab",1));
                    break;
                case R.id.ll_To_send_the_good://待发货
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab",2));
                    break;
                case R.id.ll_wait_for_receiving://待收货
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab",3));
                    break;
                case R.id.ll_remain_to_be_evaluated://待评价
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab",4));
                    break;

                case R.id.tv_integral://我的积分
                    startActivity(IntegralActivity.class);
                    break;
                case R.id.tv_discounts://我的优惠券
                    startActivity(DiscountCouponActivity.class);
                    break;
                case R.id.tv_wallet://我的钱包
                    startActivity(MyWalletActivity.class);
                    break;
                case R.id.Shipping_address://收货地址
                    startActivity(ShippingAddressActivity.class);
                    break;

                case R.id.feedback://意见反馈
                    startActivity(FeedbackActivity.class);
                    break;
                case R.id.Friends_share://好友分享
                    // The share dialog is built from the reply to this request, not here.
                    presenetr.getGetRequest(getActivity(), ServerUrl.createQrcode,Constant.createQrcode);
                    break;
                case R.id.About_the_source://关于我们
                    startActivity(AboutUsActivity.class);
                    break;
                case R.id.set://设置
                    startActivity(SetActivity.class);
                    break;
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * Returns request parameters by tag. The three tags used here all send only the current user's
     * id, and any other tag gets null.
     */
    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> map = new HashMap<>();
        // userBean() is read before the tag is checked, so it must return a record even for a tag
        // that ends up with null.
        map.put("userid", userBean().getId());
        switch (tag){
            case Constant.createQrcode://分享
            case Constant.selectAppUserByUserid://查询用户详情Token专用
            case Constant.selectOneCustomer://查询打开客服界面的接口
                return map;
        }
        return  null;
    }

    /**
     * Dispatches each reply by the tag its request was sent with. object is the raw reply text.
     */
    @Override
    public void onPublicInterfaceSuccess(String object, int tag) {
        switch (tag){
            case Constant.createQrcode:
                //分享
                new ShareDialog.Builder(getActivity())
                        .setShare_qr(object)
                        .setShareLentser(new ShareDialog.shareLentser() {
                            @Override
                            public void share() {
                                ToastUtils.show("分享");
                            }
                        })
                        .show();
                break;
            case Constant.selectAppUserByUserid:
                //查询用户详情
                UserBean person = GsonUtils.getBean(object, UserBean.class);
                SPUtils.putString("authorization", person.getToken());
                SaveUserBean(person);
                initView();
                break;
            case Constant.selectOneCustomer://客服
                // Resets the badge to white before the chat opens, clearing any red dot set by
                // onMessage.
                badgenumber.setBackground(getActivity().getResources().getDrawable(R.color.white));
                // The reply text becomes the agent information the chat screen is scheduled with.
                startChat(getActivity(),userBean(),object);
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String errorMsg, int tag) {
        // Every failed request, whatever its tag, only shows the error text as a toast.
        toast(errorMsg);
    }

    /**
     * Opens the service chat screen. When the chat client has no earlier login, it first logs in
     * with the user's phone number. Both paths build the same intent from data, and the context
     * must still be able to start an activity when the login callback fires.
     */
    public static void startChat(final Context context, UserBean userBean, final String data) {
        if(ChatClient.getInstance().isLoggedInBefore()){
            Intent intent = new IntentBuilder(context)
                    .setTargetClass(ChatAc.class)
                    .setTitleName("客服")
                    .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                    .setScheduleAgent(ContentFactory.createAgentIdentityInfo(data))
                    .build();
            context.startActivity(intent);
        }else{
            ChatClient.getInstance().login(userBean.getUserphone(), "YOUR_CHAT_PASSWORD", new Callback() {
                @Override
                public void onSuccess() {
                    Intent intent = new IntentBuilder(context)
                            .setTargetClass(ChatAc.class)
                            .setTitleName("客服")
                            .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                            .setScheduleAgent(ContentFactory.createAgentIdentityInfo(data))
                            .build();
                    context.startActivity(intent);
                }

                @Override
                public void onError(int i, String s) {
                    // A failed login is only logged, so the user sees neither a chat screen nor a
                    // message.
                    Log.i("exp", s + "====error=====" + s);
                }

                @Override
                public void onProgress(int i, String s) {
                    Log.i("exp", i + "====error=====" + s);
                }
            });
        }
    }


    @Override
    public void onMessage(List<Message> messages) {
        // Any delivered batch of messages turns the badge red. The number of messages is not used.
        // Messages arrive on the chat client's thread, so the badge is changed on the main thread.
        badgenumber.post(new Runnable() {
            @Override
            public void run() {
                badgenumber.setBackgroundResource(R.drawable.dot_red);
            }
        });
    }

    /**
     * Command messages, status updates and sent notices are ignored, and only onMessage changes
     * the page.
     */
    @Override
    public void onCmdMessage(List<Message> messages) {

    }

    @Override
    public void onMessageStatusUpdate() {

    }

    @Override
    public void onMessageSent() {

    }
}
