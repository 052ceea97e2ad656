/*
 * Loads one user's shop by sending two GET requests from initData, one for the profile and one for
 * a page of products. Both responses return through the same success and error callbacks and are
 * told apart by tag. setPublicInterfaceData builds each request's parameters from userid, page and
 * rows. Pull-to-refresh sets isUpRefresh and resets page to 1, so the next product response
 * replaces the list; load-more clears isUpRefresh and advances page, so the response is appended.
 * Because refresh and load-more both re-run initData, the profile is fetched again on each of
 * them.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.R;
import com.cn.melvono.bean.Commodity;
import com.cn.melvono.bean.UserBean;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.adapter.CommodityAdapter;
import com.cn.melvono.widget.GridItemDecoration;
import com.hjq.bar.TitleBar;
import com.hjq.image.ImageLoader;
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
 * Shop page for the user passed as the "userid" extra: a profile header (selectAppUserByUserid)
 * and a paged two-column product grid (selectShopListByUserid).
 */
public class ShopActivity extends MyActivity implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_hear)
    ImageView ivHear;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_title)
    TitleBar tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    private PublicInterfaceePresenetr presenetr;
    private int page = 1;
    /**
     * Page size sent as "rows".
     */
    private int rows = 10;
    /**
     * True for the first load and for refresh, false after load-more; it picks clearing versus
     * appending and whether an error rolls page back.
     */
    private boolean isUpRefresh = true;
    /**
     * Holds only the most recent page's parsed items and is reassigned on each product response.
     */
    List<Commodity> commodities = new ArrayList<>();
    /**
     * All products loaded so far; the adapter gets this list, and click positions index into it.
     */
    List<Commodity> commodityArrayList = new ArrayList<>();
    CommodityAdapter commodityAdapter;
    private String userid;
    @BindView(R.id.bg_pay_w_tr)
    View bgPayWTr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initView() {
        if (getStatusBarConfig() != null) {
            // Turns off dark status-bar text, so the status bar shows light text.
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
        // If the extra is absent, userid is null and is sent as null in both requests.
        userid = getIntent().getStringExtra("userid");
        presenetr = new PublicInterfaceePresenetr(this);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Creates the adapter only once, even if initView runs again.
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
        // Both requests share one loading indicator, and whichever callback runs first calls
        // showComplete.
        showLoading();
        presenetr.getGetRequest(getActivity(), ServerUrl.selectShopListByUserid, Constant.selectShopListByUserid);
        presenetr.getGetRequest(getActivity(), ServerUrl.selectAppUserByUserid, Constant.selectAppUserByUserid);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // Relies on commodityArrayList matching what the adapter shows, which replaceData below
        // keeps true.
        intent.putExtra("shop_id", commodityArrayList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> hashMap = new HashMap<>();
        // selectAppUserByUserid sends only userid. selectShopListByUserid also sends page and rows.
        // Any other tag returns null.
        switch (tag){
            case Constant.selectAppUserByUserid:
                //查询用户详细信息
                hashMap.put("userid", userid);
                return hashMap;
            case Constant.selectShopListByUserid:
                hashMap.put("userid", userid);
                hashMap.put("page", page);
                hashMap.put("rows", rows);
                return hashMap;

            default:
                return null;
        }
    }
    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        showComplete();
        switch (tag){
            case Constant.selectAppUserByUserid:
                //查询用户详细信息
                UserBean userBean = GsonUtils.getBean(data, UserBean.class);
                ImageLoader.with(this)
                        .load(userBean.getHeadImg())
                        .circle(5)
                        .into(ivHear);
                tvShopName.setText(userBean.getShopName());
                break;
            case Constant.selectShopListByUserid:
                // Ends the refresh or load-more animation on any product response, even an empty
                // one.
                smartRefresh.closeHeaderOrFooter();
                if (isUpRefresh) {
                    // Old items are cleared only when the response arrives, so they stay visible
                    // during a refresh.
                    commodityArrayList.clear();
                }
                //查询上架商品列表
                commodities = GsonUtils.getBeans(data, Commodity.class);
                commodityArrayList.addAll(commodities);
                // For example, page 1 with 10 items followed by load-more on page 2 with 4 items
                // leaves 14 items in the grid; an empty page adds nothing.
                commodityAdapter.replaceData(commodityArrayList);
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // A failed profile request only hides the loader and shows the error text.
        showComplete();
        // A failed product page ends the refresh or load-more, and load-more asks for the same
        // page again.
        if (tag == Constant.selectShopListByUserid) {
            smartRefresh.closeHeaderOrFooter();
            if (!isUpRefresh) {
                page--;
            }
        }
        toast(error);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = false;
        // page moves ahead before the request; the error callback moves it back if this page
        // fails.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = true;
        // Going back to page 1 together with isUpRefresh makes the success callback replace the
        // whole list.
        page = 1;
        initData();
    }


}
