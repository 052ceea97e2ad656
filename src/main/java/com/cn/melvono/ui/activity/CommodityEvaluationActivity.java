/*
 * Shows a paged list of evaluations for the shop id passed in the intent, with pull-to-refresh and
 * load-more. Both gestures set page and isUpRefresh and then rerun initData, which requests that
 * page with shopid, page and rows. The success callback either replaces the accumulated list on
 * refresh or appends to it on load-more, then gives the whole list to the adapter. The error
 * callback closes the indicator and, for load-more, steps page back.
 */
package com.cn.melvono.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cn.melvono.R;
import com.cn.melvono.bean.CommodityEvaluationBean;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.adapter.CommodityEvaluationBeanAdapter;
import com.cn.melvono.widget.GridItemDecoration;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityEvaluationActivity extends MyActivity implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommodityEvaluationBeanAdapter commodityEvaluationBeanAdapter;
    private String shopid;
    /**
     * Paging starts at page 1 and fetches 10 rows per request.
     */
    private int page = 1, rows = 10;
    /**
     * True for the first load and for refresh, so the success callback clears what was loaded
     * before.
     */
    private boolean isUpRefresh = true;
    /**
     * Holds only the most recently parsed page.
     */
    List<CommodityEvaluationBean> commodityEvaluationBeans=new ArrayList<CommodityEvaluationBean>();
    /**
     * Accumulates every page loaded since the last refresh, and is what the adapter shows.
     */
    List<CommodityEvaluationBean> commodityEvaluationBeanArrayList=new ArrayList<CommodityEvaluationBean>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_evaluation;
    }

    @Override
    protected void initView() {
        shopid=getIntent().getStringExtra("shopid");
        presenetr=new PublicInterfaceePresenetr(this);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new GridItemDecoration(1, 1, true));
        commodityEvaluationBeanAdapter=new CommodityEvaluationBeanAdapter(getActivity());
        recyclerView.setAdapter(commodityEvaluationBeanAdapter);
    }

    @Override
    protected void initData() {
        // The loading view shows for every request, including refresh and load-more, and both
        // callbacks close it.
        showLoading();
        presenetr.getGetRequest(getActivity(),ServerUrl.selectShopEvaByUserid,Constant.selectShopEvaByUserid);

    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String ,Object> map=new HashMap<>();
        map.put("shopid",shopid);
        map.put("page",page);
        map.put("rows",rows);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        showComplete();
        // Closes whichever indicator, refresh header or load-more footer, is running.
        smartRefresh.closeHeaderOrFooter();
        if (isUpRefresh){
            commodityEvaluationBeanArrayList.clear();
        }
        // Trace: a refresh sets page 1, clears the list and adds, say, 10 items. Load-more then
        // sets page 2, keeps those 10 and appends the next page. An empty page leaves the
        // adapter's data as it was.
        if (!data.equals("[]")){
            commodityEvaluationBeans= GsonUtils.getBeans(data, CommodityEvaluationBean.class);
            commodityEvaluationBeanArrayList.addAll(commodityEvaluationBeans);
            commodityEvaluationBeanAdapter.replaceData(commodityEvaluationBeanArrayList);
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        showComplete();
        // A failed page ends the refresh or load-more, and load-more asks for the same page again.
        smartRefresh.closeHeaderOrFooter();
        if (!isUpRefresh) {
            page--;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = false;
        // page is advanced before the request, and onPublicInterfaceError steps it back if that
        // page fails.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = true;
        // A refresh always restarts from the first page, discarding the load-more position.
        page = 1;
        initData();
    }
}
