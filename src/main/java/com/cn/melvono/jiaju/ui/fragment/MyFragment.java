/*
 * Shows the logged-in user's profile page: name, avatar, points, coupons, wallet balance and
 * per-status order counts. Taps open the matching order tab or screen, or open the login screen
 * when no user is logged in. The profile is fetched again whenever the fragment resumes or becomes
 * visible. A successful response stores the user bean and token, then runs initView again to
 * redraw. The customer-service tap asks the server for an agent and then opens chat, logging in to
 * the chat client first when needed. The fragment also listens for incoming chat messages to turn
 * a badge red; the listener is registered in initView and removed in onDestroy.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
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

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.common.MyLazyFragment;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.activity.AboutUsActivity;
import com.cn.melvono.jiaju.ui.activity.BusinessCooperationActivity;
import com.cn.melvono.jiaju.ui.activity.ChatAc;
import com.cn.melvono.jiaju.ui.activity.DiscountCouponActivity;
import com.cn.melvono.jiaju.ui.activity.FeedbackActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.IntegralActivity;
import com.cn.melvono.jiaju.ui.activity.LoginActivity;
import com.cn.melvono.jiaju.ui.activity.MyWalletActivity;
import com.cn.melvono.jiaju.ui.activity.OrderActivity;
import com.cn.melvono.jiaju.ui.activity.SetActivity;
import com.cn.melvono.jiaju.ui.activity.ShippingAddressActivity;
import com.cn.melvono.jiaju.ui.dialog.ShareDialog;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.cn.melvono.jiaju.utils.SPUtils;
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
 * desc   : 我的
 */
public class MyFragment extends MyLazyFragment<HomeActivity> implements PublicInterfaceView, ChatManager.MessageListener {

    @BindView(R.id.business_cooperation)
    SettingBar business_cooperation;
    @BindView(R.id.Friends_share)
    SettingBar FriendsShare;
    @BindView(R.id.set)
    SettingBar set;
    @BindView(R.id.Shipping_address)
    SettingBar ShippingAddress;
    @BindView(R.id.Customer_service)
    SettingBar CustomerService;
    @BindView(R.id.About_the_source)
    SettingBar AboutTheSource;
    @BindView(R.id.feedback)
    SettingBar feedback;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_himg)
    ImageView ivHimg;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.wallet)
    TextView wallet;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.obligation)
    TextView obligation;
    @BindView(R.id.tv_obligation)
    TextView tvObligation;
    @BindView(R.id.To_send_the_goods)
    TextView ToSendTheGoods;
    @BindView(R.id.tv_To_send_the_goods)
    TextView tvToSendTheGoods;
    @BindView(R.id.wait_for_receiving)
    TextView waitForReceiving;
    @BindView(R.id.tv_wait_for_receiving)
    TextView tvWaitForReceiving;
    @BindView(R.id.tv_evaluated1)
    TextView tvEvaluated1;
    @BindView(R.id.tv_evaluated)
    TextView tvEvaluated;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.discounts)
    TextView discounts;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.ll_obligation)
    ConstraintLayout llObligation;
    @BindView(R.id.ll_To_send_the_good)
    ConstraintLayout llToSendTheGood;
    @BindView(R.id.ll_wait_for_receiving)
    ConstraintLayout llWaitForReceiving;
    @BindView(R.id.ll_remain_to_be_evaluated)
    ConstraintLayout llRemainToBeEvaluated;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.badgenumber)
    TextView badgenumber;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.tv01)
    TextView tv01;

    /**
     * Null until initView first runs; every caller outside initView and the click handler checks
     * for null, since visibility and resume callbacks can come earlier.
     */
    private PublicInterfaceePresenetr presenetr;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // the presenter is only created in initView
            if (presenetr != null && isLogin()) {
                presenetr.getGetRequest(getActivity(), ServerUrl.selectAppUserByUserid, Constant.selectAppUserByUserid);
            }
        }
    }

    /**
     * Re-fetches the profile on each resume, so changes made on other screens show up when the
     * user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenetr != null) {
            if (isLogin()) {
                presenetr.getGetRequest(getActivity(), ServerUrl.selectAppUserByUserid, Constant.selectAppUserByUserid);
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

    /**
     * Fills the page from the stored user bean. It runs on first display and again after each
     * successful profile fetch, so every field it sets must be safe to set repeatedly.
     */
    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(getAttachActivity(), constraintLayout);
        if (getAttachActivity().getStatusBarConfig() != null) {
            getAttachActivity().getStatusBarConfig().statusBarDarkFont(true).init();
        }
        // Profile values are only filled for a logged-in user; otherwise the layout's defaults
        // remain.
        if (isLogin()) {
            tvIntegral.setText(userBean().getScore() + "");
            tvDiscounts.setText(userBean().getConpousNum() + "");
            tvWallet.setText(DataUtils.getMoney(userBean().getUmoney()));
            // Type 1 takes name and avatar from the account's own profile, type 2 from the WeChat
            // fields; any other type leaves name and avatar as they were.
            if (userBean().getType() == 1) {
                tvName.setText(userBean().getNickname());
                ImageLoader.with(this).load(userBean().getHeadImg()).circle().into(ivHimg);
            } else if (userBean().getType() == 2) {
                tvName.setText(userBean().getWechatNickname());
                ImageLoader.with(this).load(userBean().getWechatHeadimg()).circle().into(ivHimg);
            }
            // Each order count is shown as text but only made visible when positive: a count of 0
            // sets "0" and hides the label, a count of 3 sets "3" and shows it.
            obligation.setText(userBean().getDaiOrderNum() + "");
            ToSendTheGoods.setText(userBean().getDaiSendNum() + "");
            waitForReceiving.setText(userBean().getDaiShouNum() + "");
            tvEvaluated1.setText(userBean().getDaiPinNum() + "");
            obligation.setVisibility(userBean().getDaiOrderNum() > 0 ? View.VISIBLE : View.GONE);
            ToSendTheGoods.setVisibility(userBean().getDaiSendNum() > 0 ? View.VISIBLE : View.GONE);
            waitForReceiving.setVisibility(userBean().getDaiShouNum() > 0 ? View.VISIBLE : View.GONE);
            tvEvaluated1.setVisibility(userBean().getDaiPinNum() > 0 ? View.VISIBLE : View.GONE);
        }
        // isSales 1 shows the share row with the user id as its right text (the same id that a tap
        // copies); 2 hides the row; any other value leaves it unchanged.
        if (userBean().getIsSales() == 1) {
            FriendsShare.setVisibility(View.VISIBLE);
            FriendsShare.setRightText(userBean().getId());
        }
        if (userBean().getIsSales() == 2) {
            FriendsShare.setVisibility(View.GONE);
        }
        // A new presenter replaces the earlier one on each run of initView.
        presenetr = new PublicInterfaceePresenetr(this);
        // initView runs again after each profile refresh; the listener is added once.
        ChatClient.getInstance().getChat().removeMessageListener(this);
        ChatClient.getInstance().getChat().addMessageListener(this);
    }

    @Override
    protected void initData() {
    }


    private void setQBadgeView(TextView tv, int size) {
        if (size == 0) {
            tv.setVisibility(View.GONE);
        } else {
            if (size <= 99) {
                tv.setText(size + "");
            }
            if (size > 99) {
                tv.setText(size + "+");
            }
        }
    }


    /**
     * Every bound view first requires a logged-in user; without one, any of these taps opens
     * LoginActivity instead.
     */
    @OnClick({R.id.About_the_source, R.id.Customer_service, R.id.Friends_share, R.id.Shipping_address,
            R.id.business_cooperation, R.id.feedback, R.id.ll_To_send_the_good,
            R.id.ll_obligation, R.id.ll_remain_to_be_evaluated, R.id.ll_wait_for_receiving,
            R.id.set, R.id.tv_add, R.id.tv_discounts, R.id.tv_integral, R.id.tv_wallet})
    public void onViewClicked(View view) {
        if (isLogin()) {
            // The Tab extra picks the opening tab of OrderActivity: 0 for all orders, then 1 to 4
            // for the statuses named in each case.
            switch (view.getId()) {
                case R.id.tv_add:
                    //全部订单
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab", 0));
                    break;
                case R.id.ll_obligation:
                    //待付款
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab", 1));
                    break;
                case R.id.ll_To_send_the_good:
                    //代发货
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab", 2));
                    break;
                case R.id.ll_wait_for_receiving:
                    //代收货
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab", 3));
                    break;
                case R.id.ll_remain_to_be_evaluated:
                    //待评价
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("Tab", 4));
                    break;
                case R.id.tv_wallet:
                    //我的钱包
                    startActivity(MyWalletActivity.class);
                    break;
                case R.id.tv_integral:
                    //我的积分
                    startActivity(IntegralActivity.class);
                    break;
                case R.id.tv_discounts:
                    //我的优惠券
                    startActivity(DiscountCouponActivity.class);
                    break;
                case R.id.Shipping_address:
                    //收货地址列表
                    startActivity(ShippingAddressActivity.class);
                    break;
                case R.id.business_cooperation:
                    startActivity(BusinessCooperationActivity.class);
                    break;
                case R.id.set:
                    //设置
                    startActivity(SetActivity.class);
                    break;
                case R.id.feedback:
                    startActivity(FeedbackActivity.class);
                    break;
                case R.id.Friends_share:
                    // Copies the user id to the system clipboard as plain text, as an invitation
                    // code, then confirms with a toast.
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", userBean().getId());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    toast("邀请码复制成功");
                    break;
                case R.id.About_the_source:
                    startActivity(AboutUsActivity.class);
                    break;
                case R.id.Customer_service:
                    // Does not open chat here; it requests an agent, and chat opens from
                    // onPublicInterfaceSuccess when the reply arrives.
                    presenetr.getGetRequest(getActivity(), ServerUrl.selectOneCustomer, Constant.selectOneCustomer);
                    break;
                default:
                    break;
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        switch (requestCode) {
            case 25:
                break;
            case Constant.selectAppUserByUserid:
                break;
            case Constant.selectOneCustomer:
                break;
            default:
                map = null;
                break;
        }
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int requestCode) {
        // Routes each successful reply by the request code that started it.
        switch (requestCode) {
            case 25:
                // For request code 25 the reply data becomes the QR content of the share dialog;
                // its share callback only shows a toast.
                new ShareDialog.Builder(getActivity())
                        .setShare_qr(data)
                        .setShareLentser(new ShareDialog.shareLentser() {
                            @Override
                            public void share() {
                                ToastUtils.show("分享");
                            }
                        })
                        .show();
                break;
            case Constant.selectAppUserByUserid:
                // Parses the returned user and stores its token under the key "authorization"
                // before the bean itself is saved.
                UserBean userBean = GsonUtils.getBean(data, UserBean.class);
                SPUtils.putString("authorization", userBean.getToken());
                MyActivity activity = (MyActivity) getActivity();
                // The response may arrive after the fragment is detached, when getActivity() is
                // null; then the views are not refreshed. The bean is saved before initView, which
                // reads it back through userBean().
                if (activity != null) {
                    activity.SaveUserBean(userBean);
                    initView();
                }
                break;
            case Constant.selectOneCustomer:
                // A response that arrives after the fragment is detached opens nothing.
                if (getActivity() == null) {
                    break;
                }
                // Resets the badge to white when chat is opened, clearing the red dot that
                // onMessage sets.
                badgenumber.setBackground(getActivity().getResources().getDrawable(R.color.white));
                // The reply data is passed on to pick the agent the chat is assigned to.
                startChat(getActivity(), userBean(), data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String data, int requestCode) {
        // Any failed request shows the returned text as a toast.
        toast(data);
    }

    /**
     * Static and driven by the given context, so any screen can open chat. If the chat client is
     * already logged in, ChatAc opens at once. Otherwise the client logs in with the user's phone
     * number and opens ChatAc only on success. A failed login is only logged, so the user sees
     * nothing.
     */
    public static void startChat(Context context, UserBean userBean, String data) {
        Log.e("HTTPS", "--MyFragment--startChat--" + userBean+"---data="+data);
        Log.e("HTTPS", "--MyFragment--startChat--" + ChatClient.getInstance().isLoggedInBefore());
        if (ChatClient.getInstance().isLoggedInBefore()) {
            Log.e("HTTPS", "--MyFragment--111--");
            context.startActivity(new IntentBuilder(context)
                    .setTargetClass(ChatAc.class)
                    // 设置在线客服实现的关键代码，传递用户信息
                    .setTitleName("客服")
                    .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                    .setScheduleAgent(ContentFactory.createAgentIdentityInfo(data))
                    .build());
        } else {
            Log.e("HTTPS", "--MyFragment--222--");
            //去登录,然后连接
            ChatClient.getInstance().login(userBean.getUserphone(), "YOUR_CHAT_PASSWORD", new Callback() {
                @Override
                public void onSuccess() {
                    context.startActivity(new IntentBuilder(context)
                            .setTargetClass(ChatAc.class)
                            // 设置在线客服实现的关键代码，传递用户信息
                            .setTitleName("客服")
                            .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                            .setScheduleAgent(ContentFactory.createAgentIdentityInfo(data))
                            .build());
                }

                @Override
                public void onError(final int i, final String s) {
                    Log.i("exp", s + "====error=====" + s);
                }

                @Override
                public void onProgress(final int i, final String s) {
                    Log.i("exp", i + "====error=====" + s);
                }
            });
        }
    }

    @Override
    public void onMessage(List<Message> list) {
        // Messages arrive on the chat client's thread; the dot is set on the main thread.
        badgenumber.post(() -> badgenumber.setBackground(badgenumber.getResources().getDrawable(R.drawable.dot_red)));
    }

    @Override
    public void onCmdMessage(List<Message> list) {

    }

    @Override
    public void onMessageStatusUpdate() {

    }

    @Override
    public void onMessageSent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView added this fragment as a message listener.
        ChatClient.getInstance().getChat().removeMessageListener(this);
    }
}
