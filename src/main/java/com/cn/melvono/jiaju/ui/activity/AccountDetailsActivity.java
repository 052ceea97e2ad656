/*
 * Shows the user's balance and a paged list of billing records, with pull-to-refresh and
 * load-more. Refresh resets page to 1 and load-more increments it; both call initData, which sends
 * a GET for selectAccountByUserid through the presenter. setPublicInterfaceData supplies userid,
 * page and rows for that request. On success a refresh replaces the accumulated list while a
 * load-more appends to it, and on error a load-more rolls page back. isUpRefresh is the shared
 * flag that tells the callbacks which case is in progress.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BillingBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.BillingAdapter;
import com.cn.melvono.jiaju.utils.DataUtils;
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

public class AccountDetailsActivity extends MyActivity implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.ivew)
    View ivew;
    @BindView(R.id.tv_umoney)
    TextView tvUmoney;
    @BindView(R.id.umoney)
    TextView umoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * True for the first load or a pull-to-refresh, false during load-more; it decides whether a
     * success clears the list and whether an error decrements page.
     */
    private boolean isUpRefresh = true;
    /**
     * One-based page number sent with each request; for example, after two load-mores following a
     * refresh it is 3.
     */
    int page = 1;
    int rows = 10;
    /**
     * Holds only the most recently parsed page; billingBeanArrayList accumulates every page shown.
     */
    List<BillingBean> billingBeans = new ArrayList<>();
    List<BillingBean> billingBeanArrayList = new ArrayList<>();
    BillingAdapter billingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_details;
    }

    @Override
    protected void initView() {
        // The balance text is built once from the user bean during view setup, and later requests
        // do not update it.
        tvUmoney.setText(getString(R.string.test01) + DataUtils.getMoney(userBean().getUmoney()));
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        // This must be assigned before initData runs, because initData sends the request through
        // it.
        presenetr = new PublicInterfaceePresenetr(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        billingAdapter = new BillingAdapter(getActivity());
        recyclerView.setAdapter(billingAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        // The same call serves the first load, refresh and load-more, which differ only in page
        // and isUpRefresh.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectAccountByUserid, Constant.selectAccountByUserid);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the generated AccountDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        map.put("page", page);
        map.put("rows", rows);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int requestCode) {
        showComplete();
        showComplete();
        smartRefresh.closeHeaderOrFooter();
        if (isUpRefresh) {
            billingBeanArrayList.clear();
        }
        // An empty JSON array is skipped, so a refresh that returns "[]" leaves an empty list and
        // a load-more leaves the list unchanged. Any other string is parsed as a list of
        // BillingBean.
        if (!result.equals("[]")) {
            billingBeans = GsonUtils.getBeans(result, BillingBean.class);
            billingBeanArrayList.addAll(billingBeans);
        }
        // The adapter always receives the whole accumulated list, not just the new page.
        billingAdapter.replaceData(billingBeanArrayList);
    }


    @Override
    public void onPublicInterfaceError(String error, int requestCode) {
        showComplete();
        // Ends the refresh or load-more; a failed load-more asks for the same page next time.
        smartRefresh.closeHeaderOrFooter();
        if (!isUpRefresh) {
            page--;
        }
        toast(error);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = false;
        // For example, page 1 becomes 2; if that request fails, onPublicInterfaceError sets it
        // back to 1.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = true;
        // Resetting page to 1 together with setting isUpRefresh makes the next success clear the
        // list before adding the first page.
        page = 1;
        initData();
    }
}
