/*
 * Runs a product search on the text in the search box and shows the results in a two-column grid
 * with pull-to-refresh and load-more. The search button, the keyboard action and pull-to-refresh
 * all reset page to 1 and call getdata, while load-more advances page first. getdata sends one GET
 * request, and setPublicInterfaceData supplies the trimmed search text, the page and a page size
 * of 10. Results come back through onPublicInterfaceSuccess or onPublicInterfaceError. The fields
 * page, refreshType and listdata are shared between the triggers and these callbacks, so each
 * callback reads the values the last trigger set.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeachGoodsActivtiy extends MyActivity implements PublicInterfaceView {


    @BindView(R.id.edit_seach)
    EditText editSeach;
    @BindView(R.id.seach_btn)
    TextView seachBtn;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    CommodityAdapter commodityAdapter;
    /**
     * One-based page number sent as "page"; load-more raises it before the request and a failed
     * load lowers it back.
     */
    private int page = 1;
    /**
     * Accumulates every loaded page and is handed to the adapter as its data, so grid positions
     * index straight into this list.
     */
    private List<Commodity> listdata = new ArrayList<>();
    /**
     * Either "refresh" or "load"; it decides whether success calls finishRefresh or
     * finishLoadMore, and whether an error rolls page back.
     */
    public  String refreshType = "refresh";


    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_seach;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        ImmersionBar.setTitleBar(this, topBar);
        // Starts with no data; rows arrive later through setNewData.
        commodityAdapter = new CommodityAdapter(null);
        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        recycle.addItemDecoration(new GridItemDecoration(2, 10, false));
        recycle.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The position is looked up in listdata, which works only because the adapter
                // shows that same list.
                intent.putExtra("shop_id", listdata.get(position).getId());
                startActivity(intent);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                refreshType = "load";
                getdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshType = "refresh";
                if (listdata.size() > 0) {
                    listdata.clear();
                }
                getdata();

            }
        });
        // Any editor action, such as the keyboard's search or enter key, starts a search;
        // returning true consumes the event.
        editSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A new search starts again from page 1.
                page = 1;
                refreshType = "refresh";
                getdata();
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the search button's click to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("search", editSeach.getText().toString().trim());
        map.put("page", page);
        // A page size of 10 is also the threshold in onPublicInterfaceSuccess: a shorter page
        // means there is no more data.
        map.put("rows", 10);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        List<Commodity> list = GsonUtils.getBeans(data, Commodity.class);
        // An empty response ends the refresh or load-more and shows a toast; the shown list stays
        // as it was.
        if (list.size()!= 0) {
            // The third argument flags no more data, for example 7 results on page 3 give true and
            // the footer stops offering load-more, while 10 results give false; 200 is the delay
            // in milliseconds.
            if (refreshType.equals("load")) {
                if (list.size() < 10) {
                    refresh.finishLoadMore(200, true, true);
                }else {
                    refresh.finishLoadMore(200, true, false);
                }
            }else {
                if (list.size() < 10) {
                    refresh.finishRefresh(200,true,true);
                }else {
                    refresh.finishRefresh(200,true,false);
                }
            }
            // On page 1, getdata already emptied listdata, so after this it holds exactly the new
            // page; on later pages it appends.
            listdata.addAll(list);
            commodityAdapter.setNewData(listdata);
        } else {
            refresh.closeHeaderOrFooter();
            toast("暂无数据");
        }

    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // A failed page ends the refresh or load-more, and load-more asks for the same page again.
        refresh.closeHeaderOrFooter();
        if (refreshType.equals("load")) {
            page--;
        }
        toast(error);

    }

    @OnClick(R.id.seach_btn)
    public void onViewClicked() {
        page = 1;
        refreshType = "refresh";
        getdata();
    }

    public void getdata() {
        // A new search or a refresh (page 1) empties the grid; load-more keeps it and appends.
        if (page == 1) {
            // The old results are cleared before the request is sent, so they disappear even if
            // the request then fails.
            listdata.clear();
            commodityAdapter.setNewData(listdata);
        }
        // Only this one request kind is sent here, so the callbacks ignore the tag.
        presenetr.getGetRequest(this, ServerUrl.selectShopListBySearch, Constant.selectShopListBySearch);
    }

}
