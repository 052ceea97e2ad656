/*
 * Shows the user's coupon list in a pull-to-refresh RecyclerView and lets the user claim a coupon
 * by tapping it. initData sends a GET for the list, and the presenter then calls
 * setPublicInterfaceData for the parameters. It answers through onPublicInterfaceSuccess or
 * onPublicInterfaceError with the same type constant, which is how list loads and claims are told
 * apart. onRefresh and onLoadMore set the page counter and the isUpRefresh flag before each load,
 * and these decide whether the results replace or extend the accumulated list.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.DiscountCouponBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.DiscountCouponBeanAdapter;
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

public class DiscountCouponActivity extends MyActivity implements PublicInterfaceView,  OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    DiscountCouponBeanAdapter discountCouponBeanAdapter;

    /**
     * True when the pending list load is a pull-to-refresh, so its results replace the list; false
     * for load-more, so they are appended.
     */
    private boolean isUpRefresh = true;
    /**
     * One-based page number sent with each list request; rows is the page size sent alongside it.
     */
    int page =1;
    int rows =10;

    /**
     * discountCouponBeans holds only the last parsed page. discountCouponBeanArrayList gathers
     * every page and backs the adapter, so click positions index into it.
     */
    private List<DiscountCouponBean> discountCouponBeans = new ArrayList<>();
    private List<DiscountCouponBean> discountCouponBeanArrayList = new ArrayList<>();

    @Override
    protected void initView() {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        presenetr = new PublicInterfaceePresenetr(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        discountCouponBeanAdapter = new DiscountCouponBeanAdapter(getActivity());
        recyclerView.setAdapter(discountCouponBeanAdapter);

        // Row taps, not only child-view taps, are routed to onItemChildClick, which may claim the
        // tapped coupon.
        discountCouponBeanAdapter.setOnItemClickListener(this::onItemChildClick);
    }

    @Override
    protected void initData() {
        showLoading();
        // Loads whatever page is current, so callers set page and isUpRefresh before calling this.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectConpousListByUserid, Constant.selectConpousListByUserid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int type) {
        // Every request carries the user id. The list request adds paging, and the claim adds the
        // id of the coupon stored by onItemChildClick, so that field must be set before the claim
        // is sent. Any other type yields null.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        switch (type) {
            case Constant.selectConpousListByUserid:
                map.put("page", page);
                map.put("rows", rows);
                break;
            case Constant.addConpousUser:
                map.put("id", discountCouponBean.getId());
                break;
            default:
                return null;
        }
        return map;
    }

    DiscountCouponBean discountCouponBean;

    @Override
    public void onPublicInterfaceSuccess(String response, int type) {
        showComplete();
        switch (type) {
            case Constant.selectConpousListByUserid:
                // Closes whichever indicator, header or footer, is showing.
                smartRefresh.closeHeaderOrFooter();
                if (isUpRefresh) {
                    discountCouponBeanArrayList.clear();
                }
                // The server answers "[]" for an empty page; parsing is skipped in that case.
                if (!response.equals("[]")) {
                    discountCouponBeans = GsonUtils.getBeans(response, DiscountCouponBean.class);
                    discountCouponBeanArrayList.addAll(discountCouponBeans);
                }
                // The adapter always gets the accumulated list, so it shows every page loaded so
                // far, and nothing after a refresh that found none.
                discountCouponBeanAdapter.replaceData(discountCouponBeanArrayList);
                break;
            case Constant.addConpousUser:
                // After a claim succeeds, the list is emptied and page 1 is fetched again,
                // whatever isUpRefresh holds, because the list is already cleared here.
                page =1;
                discountCouponBeanArrayList.clear();
                discountCouponBeanAdapter.replaceData(discountCouponBeanArrayList);
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String s, int type) {
        showComplete();
        if (type == Constant.selectConpousListByUserid) {
            // Ends the refresh or load-more; a failed load-more asks for the same page next time.
            smartRefresh.closeHeaderOrFooter();
            if (!isUpRefresh) {
                page -= 1;
            }
        }
        toast(s);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isUpRefresh = false;
        // For example, after pages 1 and 2 are shown, page becomes 3 and its result is appended
        // because isUpRefresh is now false.
        page += 1;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isUpRefresh = true;
        page = 1;
        initData();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a coupon with status 0 triggers a claim request; taps on others do nothing. The
        // coupon is kept in a field because setPublicInterfaceData reads it when the request is
        // built.
        discountCouponBean = discountCouponBeanArrayList.get(position);
        if (discountCouponBean.getStatus() == 0) {
            showLoading();
            presenetr.getPostTokenRequest(getActivity(), ServerUrl.addConpousUser, Constant.addConpousUser);
        }
    }
}
