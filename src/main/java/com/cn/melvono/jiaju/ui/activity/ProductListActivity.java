/*
 * Shows a two-column grid of commodities for the typeId passed in the launching intent, loading
 * the server list ten rows per page. Each load goes through initData, which asks the presenter for
 * a GET on selectShopListByTypeId. The presenter takes its query from setPublicInterfaceData and
 * reports back through onPublicInterfaceSuccess or onPublicInterfaceError. onRefresh and
 * onLoadMore set page and isUpRefresh before calling initData, and these two fields decide whether
 * a result replaces or extends commodityArrayList. Tapping a cell opens the goods detail screen
 * with that item's id.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Commodity;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.CommodityAdapter;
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

public class ProductListActivity extends MyActivity implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private String typeId;
    private PublicInterfaceePresenetr presenetr;
    /**
     * One-based page number sent as "page". onRefresh resets it to 1, onLoadMore adds one, and the
     * error callback takes that one back.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * True for the first load and for pull-to-refresh, false after load-more. Both callbacks read
     * it, so it must be set before initData sends the request.
     */
    private boolean isUpRefresh = true;
    /**
     * Holds only the rows parsed from the most recent response. It is overwritten on every
     * success.
     */
    List<Commodity> commodities = new ArrayList<>();
    /**
     * All rows loaded since the last refresh, in page order. This list feeds the adapter, and
     * onItemClick looks up items in it by position.
     */
    List<Commodity> commodityArrayList = new ArrayList<>();
    CommodityAdapter commodityAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        typeId = getIntent().getStringExtra("typeId");
        presenetr = new PublicInterfaceePresenetr(this);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        if (commodityAdapter == null) {
            commodityAdapter = new CommodityAdapter(getActivity());
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridItemDecoration(2, 5, true));
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        showLoading();
        // The request code ties this call to the parameters in setPublicInterfaceData. This runs
        // again on every refresh and load-more.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectShopListByTypeId, Constant.selectShopListByTypeId);
        // On a change of login status, every cell is redrawn from the data already loaded, without
        // a new request.
        loginStatusLiveData.observe(this, key -> {
            if (commodityAdapter != null) {
                commodityAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        // Only selectShopListByTypeId gets parameters; any other code yields null.
        switch (requestCode) {
            case Constant.selectShopListByTypeId:
                Map<String, Object> map = new HashMap<>();
                map.put("typeId", typeId);
                map.put("page", page);
                map.put("rows", rows);
                return map;
        }
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String resData, int requestCode) {
        showComplete();
        // Ends whichever indicator is showing, the refresh header or the load-more footer, before
        // the data is applied.
        smartRefresh.closeHeaderOrFooter();
        // Refresh drops the earlier pages first, while load-more keeps them. After page 1 and page
        // 2 with 10 rows each, the list holds 20 items.
        if (isUpRefresh) {
            commodityArrayList.clear();
        }
        commodities = GsonUtils.getBeans(resData, Commodity.class);
        commodityArrayList.addAll(commodities);
        // The adapter is given the whole accumulated list, not just the new page.
        commodityAdapter.replaceData(commodityArrayList);
    }

    @Override
    public void onPublicInterfaceError(String message, int requestCode) {
        showComplete();
        smartRefresh.closeHeaderOrFooter();
        // A failed load-more asks for the same page next time.
        if (!isUpRefresh) {
            page--;
        }
        toast(message);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isUpRefresh = false;
        page++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isUpRefresh = true;
        page = 1;
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // The position is used as an index into commodityArrayList, the same list last passed to
        // replaceData.
        intent.putExtra("shop_id", commodityArrayList.get(position).getId());
        startActivity(intent);
    }
}
