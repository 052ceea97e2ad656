/*
 * Shows a paged list of reviews for the shop id passed in the intent, with pull-to-refresh and
 * load-more. page and isUpRefresh are state shared across calls: onRefresh resets to page 1 and
 * marks a refresh, and onLoadMore moves to the next page. Both then call initData, and
 * setPublicInterfaceData supplies shopid, page and rows for the request. On success, a refresh
 * clears the list it has built up before adding the new rows.
 */
package com.cn.melvono.jiaju.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.CommodityEvaluationBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.CommodityEvaluationBeanAdapter;
import com.cn.melvono.jiaju.widget.GridItemDecoration;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The page number starts at 1 and is sent with each request.
     */
    private int page = 1;
    /**
     * Page size sent to the server.
     */
    private int rows = 10;
    /**
     * Starts true, so the first load replaces the list rather than adding to it.
     */
    private boolean isUpRefresh = true;
    private String shopid;
    List<CommodityEvaluationBean> commodityEvaluationBeans = new ArrayList<>();
    /**
     * Every loaded row so far; the adapter is always given this whole list.
     */
    List<CommodityEvaluationBean> commodityEvaluationBeanArrayList = new ArrayList<>();
    CommodityEvaluationBeanAdapter commodityEvaluationBeanAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_evaluation;
    }

    @Override
    protected void initView() {
        shopid = getIntent().getStringExtra("shopid");
        presenetr = new PublicInterfaceePresenetr(this);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new GridItemDecoration(1, 1, true));
        commodityEvaluationBeanAdapter = new CommodityEvaluationBeanAdapter(getActivity());
        recyclerView.setAdapter(commodityEvaluationBeanAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        presenetr.getGetRequest(getActivity(), ServerUrl.selectShopEvaByUserid, Constant.selectShopEvaByUserid);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        // The same parameters serve every code, since selectShopEvaByUserid is the only request.
        Map<String, Object> map = new HashMap<>();
        map.put("shopid", shopid);
        map.put("page", page);
        map.put("rows", rows);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int code) {
        // The loading state and the refresh or load-more indicator end whether or not rows came
        // back.
        showComplete();
        smartRefresh.closeHeaderOrFooter();
        if (isUpRefresh) {
            commodityEvaluationBeanArrayList.clear();
        }
        // A "[]" page leaves the adapter untouched. Otherwise the page is appended, so after page
        // 2 of 10 rows the adapter shows 20 items.
        if (!result.equals("[]")) {
            commodityEvaluationBeans = GsonUtils.getBeans(result, CommodityEvaluationBean.class);
            commodityEvaluationBeanArrayList.addAll(commodityEvaluationBeans);
            commodityEvaluationBeanAdapter.replaceData(commodityEvaluationBeanArrayList);
        }
    }

    @Override
    public void onPublicInterfaceError(String err, int code) {
        // An error ends the loading state and the refresh or load-more; a failed load-more asks
        // for the same page next time.
        showComplete();
        smartRefresh.closeHeaderOrFooter();
        if (!isUpRefresh) {
            page--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is increased before the request, so a move from page 1 to 2 is what
        // setPublicInterfaceData sends.
        isUpRefresh = false;
        page++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 with isUpRefresh set makes the next result replace the list.
        isUpRefresh = true;
        page = 1;
        initData();
    }
}
