/*
 * Lists the user's orders by status in five tabs, with pull-to-refresh and paged load-more, and
 * runs the actions for each order. Each request goes through the presenter with a Constant code.
 * setPublicInterfaceData builds that code's parameters from the shared fields status, page, rows
 * and ordercode, and onPublicInterfaceSuccess dispatches on the same code. orderArrayList backs
 * the adapter: it is cleared on resume and on tab change, replaced on refresh, added to on
 * load-more, and shortened when a pickup is confirmed. A child click records the tapped order's
 * code before any request, so that order is the one sent.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.cn.melvono.utils.RongIMUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.widget.layout.HintLayout;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:  我的订单页面
 */
public final class OrderActivity extends MyActivity
        implements BaseQuickAdapter.OnItemChildClickListener,
        TabLayout.OnTabSelectedListener,
        PublicInterfaceView,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Index taken from the "Tab" extra (default 0) and used directly as the tab index; 0 to 4
     * match the five tabs added in initView.
     */
    private int Tab;


    MyOrderAdapter adapter;
    /**
     * orders holds only the last page parsed; orderArrayList collects every page shown.
     */
    List<Order> orders = new ArrayList<>();
    private List<Order> orderArrayList = new ArrayList<>();

    private String ordercode; //订单号

    /**
     * Pages count from 1 and rows is the page size. For example, the second load-more after a
     * reset asks for page 3 with 10 rows.
     */
    private int page = 1;    //上拉加载 下拉刷新
    private int rows = 10;
    /**
     * True makes the next list reply replace the list; false makes it add to the list.
     */
    private boolean isUpRefresh = true;
    /**
     * An empty status means all orders; "1" to "4" equal the tab index that selects them.
     */
    private String status = "";
    private String id;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待付款"));
        tabLayout.addTab(tabLayout.newTab().setText("待发货"));
        tabLayout.addTab(tabLayout.newTab().setText("待收货"));
        tabLayout.addTab(tabLayout.newTab().setText("待评价"));
        tabLayout.setSelectedTabIndicator(null);
        Tab = getIntent().getIntExtra("Tab", 0);
        // The tab is selected before the listener is added below, so onTabSelected does not fire
        // here and status is set directly instead.
        tabLayout.getTabAt(Tab).select();
        if (Tab != 0) {
            status = String.valueOf(Tab);
        } else {
            status = "";       //全部
        }
        // A grid with one span lays the orders out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.addItemDecoration(new SpaceItemDecoration(30));
        adapter = new MyOrderAdapter(getActivity());
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(this);

    }

    @Override
    protected void initData() {
        showLoading();
        // The list request uses the selectOrderListByStatus code, so it gets the status, page and
        // rows parameters.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectOrderList, Constant.selectOrderListByStatus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, so order states changed on other
        // pages, such as after evaluating or paying, show up here.
        page = 1;
        orderArrayList.clear();
        adapter.setNewData(orderArrayList);
        initData();
    }

    private PublicInterfaceePresenetr presenetr;  //presenter对象

    private int positio;
    private int state;

    /**
     * The pickup reply arrives later, so the tapped row's position is kept for the success handler
     * to remove.
     */
    private int inposition;//确认提货的条目位置

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Set for every child click, so the tofuMoney and surePickOrder requests below send this
        // order's code.
        ordercode = orderArrayList.get(position).getOrdercode();
        switch (view.getId()) {
            case R.id.btn_login_commit:
                // Status 4 opens the evaluation page. Status 1 asks for payment details, which
                // open BuyShopActivity on success. Any other status opens a private chat with the
                // order's shop user.
                switch (orderArrayList.get(position).getStatus()) {
                    case 4:  //去评价
                        startActivity(new Intent(getActivity(), EvaluateActivity.class)
                                .putExtra("order", orderArrayList.get(position)));
                        break;
                    case 1:
                        // Unlike the pickup branch, this request shows no loading state first.
                        presenetr.getPostTokenRequest(getActivity(), ServerUrl.tofuMoney, Constant.tofuMoney);
                        break;
                    default:
                        // Connects to RongIM with the user's token before starting the
                        // conversation.
                        RongIMUtils.Connect(userBean().getRongyunToken());
                        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,orderArrayList.get(position).getShop_user_id(), "");
                        break;
                }
                break;
            case R.id.btn:        //确认提货
                inposition = position;
                showLoading();
                presenetr.getPostTokenRequest(getActivity(), ServerUrl.surePickOrder, Constant.surePickOrder);
                break;
            case R.id.constraintLayout:

                startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                        .putExtra("order", orderArrayList.get(position)));

                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Old rows are cleared at once, so a new tab never shows the previous tab's orders while
        // its first page loads.
        orderArrayList.clear();
        adapter.replaceData(orderArrayList);
        page = 1;
        switch (tab.getPosition()) {          // 0全部  1   待付款    2待发货   3待收货   4  待评价
            case 0: //全部
                status = "";
                break;
            case 1:  //待付款
                status = "1";
                break;
            case 2: //待发货
                status = "2";
                break;
            case 3:  //待收货
                status = "3";
                break;
            case 4:  //待评价
                status = "4";
                break;
        }
        initData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        switch (code) {
            case Constant.selectOrderListByStatus://订单状态列表
                map.put("status", status);
                map.put("page", page);
                map.put("rows", rows);

                return map;
            case Constant.surePickOrder://确认提货
                map.put("ordercode", ordercode);

                return map;
            case Constant.tofuMoney:
                map.put("ordercode", ordercode);

                return map;
            default:
                return null;
        }
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int code) {  //请求成功   处理数据
        showComplete();
        switch (code) {
            case Constant.selectOrderListByStatus://订单状态列表
                // Closes whichever indicator is running, the refresh header or the load-more
                // footer.
                smartRefresh.closeHeaderOrFooter();//结束刷新或加载
                // A refresh clears the list only once the reply arrives, so the old rows stay
                // visible during the pull. A load-more keeps them, so page 2 adds its 10 rows
                // after the first 10, giving 20.
                if (isUpRefresh) {
                    orderArrayList.clear();
                }
                // "[]" means no rows. The list then stays as it is, so an empty first page leaves
                // the cleared list; the adapter is told either way, so it shows no old rows.
                if (!data.equals("[]")) {
                    orders = GsonUtils.getBeans(data, Order.class);

                    orderArrayList.addAll(orders);

                }
                adapter.replaceData(orderArrayList);
                break;
            case Constant.surePickOrder://确认提货
                // Only the confirmed row is removed locally; the list is not reloaded.
                orderArrayList.remove(inposition);
                adapter.replaceData(orderArrayList);
                break;
            case Constant.tofuMoney:
                // The reply is parsed into a BuyShop and passed on to the payment page.
                BuyShop buyShop = GsonUtils.getBean(data, BuyShop.class);
                startActivity(new Intent(this, BuyShopActivity.class)
                        .putExtra("buyShop", buyShop));
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int code) {   //请求失败
        showComplete();
        toast(error);
        if (code == Constant.selectOrderListByStatus) {
            // Ends the refresh or load-more; a failed load-more gives its page back.
            smartRefresh.closeHeaderOrFooter();
            // Example: a load-more moves page from 2 to 3 and fails, so page goes back to 2 and
            // the next load-more asks for page 3 again.
            if (!isUpRefresh && page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = false;
        // page is raised before the request, because setPublicInterfaceData reads it when the
        // request is built.
        page++;

        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh asks for page 1 again, and the success handler then replaces the list with it.
        isUpRefresh = true;

        page = 1;

        initData();
    }
}
