/*
 * Shows a two-column grid of commodities for the type id sent by the launching intent, ten per
 * page, through the shared presenter. initData sends the GET request. The presenter then asks
 * setPublicInterfaceData for the query map and reports back to onPublicInterfaceSuccess or
 * onPublicInterfaceError with the same tag. Pull-to-refresh resets to page 1 and marks the next
 * reply to replace the list, and load-more raises the page and appends. Tapping an item opens the
 * goods detail for that item's id.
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
import com.cn.melvono.bean.Commodity;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.adapter.CommodityAdapter;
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

/**
 * 商品列表
 */
public class ProductListActivity extends MyActivity implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Read from the "typeId" extra in initView and sent unchanged, or as null if the caller set
     * none.
     */
    private String typeId;
    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommodityAdapter commodityAdapter;
    private PublicInterfaceePresenetr presenetr;        //接口
    /**
     * 1-based page sent with each request: refresh sets it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * True when the next successful reply must replace the accumulated rows rather than add to
     * them; it starts true, so the first load replaces.
     */
    private boolean isUpRefresh = true;
    /**
     * Holds only the rows of the latest reply.
     */
    List<Commodity> commodities = new ArrayList<>();
    /**
     * All rows shown so far; item clicks index into it.
     */
    List<Commodity> commodityArrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        typeId = getIntent().getStringExtra("typeId");
        presenetr = new PublicInterfaceePresenetr(this);    //接口实例化
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Builds the adapter only once, even if initView runs again.
        if (commodityAdapter == null) {
            commodityAdapter = new CommodityAdapter(getActivity());
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.addItemDecoration(new GridItemDecoration(2, 5, true));
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        showLoading();
        // The tag is passed back to setPublicInterfaceData and to both callbacks, which is how
        // they know which request this is.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectShopListByTypeId, Constant.selectShopListByTypeId);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> map = new HashMap<>();
        switch (tag) {
            case Constant.selectShopListByTypeId:
                map.put("typeId", typeId);
                map.put("page", page);
                map.put("rows", rows);
                return map;
        }
        // Any other tag gets no parameters.
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        showComplete();
        smartRefresh.closeHeaderOrFooter();
        // Example: after pages 1 and 2 (20 rows), a refresh clears the list before adding page 1's
        // 10, leaving 10, while a load-more keeps the 20 and adds page 3.
        if (isUpRefresh)
            commodityArrayList.clear();
        commodities = GsonUtils.getBeans(data, Commodity.class);
        commodityArrayList.addAll(commodities);
        // The adapter gets the accumulated list, so its positions match commodityArrayList.
        commodityAdapter.replaceData(commodityArrayList);
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        showComplete();
        // A failed page ends the refresh or load-more, and load-more asks for the same page again.
        smartRefresh.closeHeaderOrFooter();
        if (!isUpRefresh) {
            page--;
        }
        toast(error);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = false;
        // Example: from page 2, load-more asks for page 3, and if that fails the error callback
        // puts page back to 2.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = true;
        page = 1;
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // Uses the same position the adapter reports, which lines up because replaceData received
        // this list.
        intent.putExtra("shop_id", commodityArrayList.get(position).getId());
        startActivity(intent);
    }
}
