/*
 * Shows the user's orders in a paged list filtered by five status tabs and handles each order's
 * buttons. A tab change, pull to refresh, load more or a return to the screen sets status and
 * page, and then initData asks the presenter for the list. setPublicInterfaceData supplies the
 * params for each request code, and the success callback merges the results into orderArrayList,
 * which backs the adapter. Item buttons confirm receipt, fetch payment data, open evaluation or
 * chat, or open details. The order code and shop id are saved first for the request body.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.google.android.material.tabs.TabLayout;
import com.hjq.widget.layout.HintLayout;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 我的订单
public final class OrderActivity extends MyActivity
        implements BaseQuickAdapter.OnItemChildClickListener, TabLayout.OnTabSelectedListener
        , PublicInterfaceView, OnRefreshListener, OnLoadMoreListener {

    MyOrderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Index of the tab to open, taken from the "Tab" extra; 0 means all orders.
     */
    private int Tab;

    @Override
    protected void initView() {
        presenetr=new PublicInterfaceePresenetr(this);
        //设置监听
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待付款"));
        tabLayout.addTab(tabLayout.newTab().setText("待发货"));
        tabLayout.addTab(tabLayout.newTab().setText("待收货"));
        tabLayout.addTab(tabLayout.newTab().setText("待评价"));
        //选中后的时候下划线去掉方法
        tabLayout.setSelectedTabIndicator(null);

        Tab = getIntent().getIntExtra("Tab", 0);
        // The extra must be 0 to 4, because getTabAt gives null for other indexes. The tab is
        // selected before the listener is added below, so this does not call onTabSelected; the
        // first load comes from onResume.
        tabLayout.getTabAt(Tab).select();

        // The tab index maps straight to status, with 0 meaning no filter: tab 2 gives "2".
        if (Tab != 0) {
            status = String.valueOf(Tab);
        }else {
            status = "";
        }
        //设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        //添加分割线（每条之间的空隙）
        recyclerView.addItemDecoration(new SpaceItemDecoration(30));
        adapter = new MyOrderAdapter(getActivity());
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(this);
    }



    @Override
    protected void initData() {
        // The request uses the current status and page, and the loading shown here is ended by
        // showComplete in either callback.
        showLoading();
        presenetr.getGetRequest(getActivity(), ServerUrl.selectOrderList,Constant.selectOrderListByStatus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen restarts from page 1 with an empty list, so the orders are
        // fetched fresh every time the screen comes back.
        page = 1;
        orderArrayList.clear();
        adapter.setNewData(orderArrayList);
        initData();
    }

    List<Order> orders = new ArrayList<>();
    private String id;
    private int positio;
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int inposition) {
        // These are set on every child click so that setPublicInterfaceData can read them for the
        // confirm or pay request.
        ordercode = orderArrayList.get(inposition).getOrdercode();
        shopId = orderArrayList.get(inposition).getShop_user_id();
        switch (view.getId()) {
            case R.id.btn:    //确认收货
                // Saved so the row can be removed once receipt is confirmed.
                this.inposition = inposition;
                showLoading();
                presenetr.getPostTokenRequest(getActivity(), ServerUrl.surePickOrder,Constant.surePickOrder);
                break;
            case R.id.btn_login_commit:    //1是支付，4是评价，否则是联系客服
                switch (orderArrayList.get(inposition).getStatus()) {
                    case 1:
                        presenetr.getPostTokenRequest(getActivity(), ServerUrl.tofuMoney,Constant.tofuMoney);
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), EvaluateActivity.class)
                                .putExtra("order", orderArrayList.get(inposition)));
                        break;
                    default:
                        Log.e("HTTPS", "联系客服 orderActivity" + orderArrayList.get(inposition).getEmail());
                        // Opens a chat for the current user, with the order's email as the
                        // contact.
                        MyFragment.startChat(getActivity(),userBean(),orderArrayList.get(inposition).getEmail());
                        break;
                }


                break;
            case R.id.constraintLayout:
                startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                        .putExtra("order", orderArrayList.get(inposition)));
                break;
        }
    }

    private int inposition;
    private String ordercode;
    private String  shopId;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The old tab's rows are cleared at once, and paging restarts at 1 for the new status.
        orderArrayList.clear();
        adapter.replaceData(orderArrayList);
        page = 1;
        switch (tab.getPosition()) {
            case 0:
                status = "";
                break;
            case 1:
                status = "1";
                break;
            case 2:
                status = "2";
                break;
            case 3:
                status = "3";
                break;
            case 4:
                status = "4";
                break;
        }
        initData();
    }

    //未选中
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    //再次选择
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    private PublicInterfaceePresenetr presenetr;

    /**
     * Pages start at 1 with ten rows each; load more adds one page, and a failed load more undoes
     * that step.
     */
    private int page = 1, rows = 10;
    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        // userid is the buyer's id for every request except confirm receipt.
        params.put("userid", userBean().getId());
        switch (requestCode) {
            case Constant.selectOrderListByStatus:
                params.put("status", status);
                params.put("page", page);
                params.put("rows", rows);
                return params;
            case Constant.surePickOrder:    //确定收货，
                // This put replaces the buyer's id, so confirm receipt sends the shop's user id as
                // userid.
                params.put("userid", shopId);
                params.put("ordercode", ordercode);
                return params;
            case Constant.tofuMoney:    //去付款
                params.put("ordercode", ordercode);
                return params;
            default:
                break;
        }

        // Request codes other than the three above get no params map.
        return null;
    }

    /**
     * Shared with the adapter; each change to it in this class is followed by setNewData or
     * replaceData.
     */
    private List<Order> orderArrayList = new ArrayList<Order>();
    /**
     * True for a refresh and false for load more; only a true value clears the list before new
     * rows are added.
     */
    private boolean isUpRefresh = true;
    private String status = ""  ;//order状态（1：未付款，2：待发货，3：待收货，4：待评价）
    @Override
    public void onPublicInterfaceSuccess(String result, int requestCode) {
        showComplete();
        switch (requestCode) {
            case Constant.selectOrderListByStatus:
                // Ends whichever of the refresh or load-more animations is running.
                smartRefresh.closeHeaderOrFooter();
                if (isUpRefresh) {
                    orderArrayList.clear();
                }

                // An empty JSON array skips parsing, so a load-more past the last page adds no
                // rows; the adapter is told either way, so an emptied refresh shows no old rows.
                if (!result.equals("[]") ) {
                    orders = GsonUtils.getBeans(result, Order.class);
                    orderArrayList.addAll(orders);
                }
                adapter.replaceData(orderArrayList);
                break;
            case Constant.surePickOrder:
                // Removes the row saved at click time, so the confirmed order leaves this list.
                orderArrayList.remove(inposition);
                adapter.replaceData(orderArrayList);
                break;
            case Constant.tofuMoney:    //获取订单信息
                // The payment data comes back as a BuyShop and is passed whole to BuyShopActivity.
                BuyShop buyShop = GsonUtils.getBean(result, BuyShop.class);

                startActivity(new Intent(OrderActivity.this, BuyShopActivity.class)
                        .putExtra("buyShop", buyShop));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String result, int requestCode) {
        showComplete();
        if (requestCode == Constant.selectOrderListByStatus) {
            smartRefresh.closeHeaderOrFooter();
            // A failed load more steps page back, so the next try asks for the same page: if page
            // 3 fails, page returns to 2, and the next load more asks for 3 again.
            if (!isUpRefresh && page > 1) {
                page--;
            }
        }
        toast(result);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = false;
        // The next page is added after the current rows, since isUpRefresh is false.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = true;
        // A refresh replaces the rows with page 1.
        page = 1;
        initData();
    }
}
