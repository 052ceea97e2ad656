/*
 * Lists the user's shipping addresses page by page, with pull-to-refresh and load-more, and can
 * act as an address picker. Every load goes through initData, which sends a GET with the current
 * page and size; the success callback clears the cached list when page is 1, otherwise appends,
 * then hands the whole list to the adapter. Adding an address opens another screen and reloads
 * from page 1 when it returns.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.AddressByUserid;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.ShippingAddressAdatper;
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
 * 收货地址列表；extra "id" 为 1 时是选择地址：点一行把它作为 "addressByUserid" 交回并关闭
 */
public class ShippingAddressActivity extends MyActivity implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.btn_password_forget_commit)
    AppCompatButton btnPasswordForgetCommit;
    /**
     * One-based page number sent with each request; reset by onRefresh and raised by onLoadMore.
     */
    private int page = 1;
    /**
     * Page size sent as rows.
     */
    private int rows = 10;
    /**
     * Launch mode from the intent: 1 makes a click return an address; any other value, including a
     * missing extra (0), leaves clicks without effect here.
     */
    private int id;
    /**
     * All pages loaded so far, in order; adapter positions index into it.
     */
    private List<AddressByUserid> addressByUserids = new ArrayList<>();
    ShippingAddressAdatper adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        presenetr = new PublicInterfaceePresenetr(this);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShippingAddressAdatper(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (id == 1) {
                // The chosen address goes back in the result intent under addressByUserid.
                setResult(RESULT_OK, new Intent().putExtra("addressByUserid", addressByUserids.get(position)));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Shown for every load, including refresh and load-more, and cleared in both callbacks.
        showLoading();
        presenetr.getGetRequest(getActivity(), ServerUrl.selectAddressByUserid, Constant.selectAddressByUserid);
    }

    @OnClick(R.id.btn_password_forget_commit)
    public void onViewClicked() {
        // 添加后回到这里，从第一页重新加载
        startActivityForResult(AddANewAddressActivity.class, (resultCode, data) -> onRefresh(smartRefresh));
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        map.put("page", page);
        map.put("rows", rows);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int code) {
        showComplete();
        // Closes whichever of header or footer is active, so the indicator stops after both
        // pull-to-refresh and load-more.
        smartRefresh.closeHeaderOrFooter();
        // Page 1 replaces the list; after a refresh and one load-more, page 2's rows are appended
        // after the first 10.
        if (page == 1) {
            addressByUserids.clear();
        }
        addressByUserids.addAll(GsonUtils.getBeans(result, AddressByUserid.class));
        // The adapter gets the whole accumulated list each time, not just the new page.
        adapter.replaceData(addressByUserids);
    }

    @Override
    public void onPublicInterfaceError(String msg, int code) {
        showComplete();
        smartRefresh.closeHeaderOrFooter();
        toast(msg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so setPublicInterfaceData sends the next page number.
        page++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
}
