/*
 * Shows a two-column grid of goods that match a search string, with pages of ten rows and support
 * for pull-to-refresh and load-more. Each trigger (the search button, an editor action,
 * pull-to-refresh, load-more) sets page and refreshType and then calls getdata, which sends a GET
 * request through the presenter. setPublicInterfaceData supplies the query from the edit box and
 * the current page. The success and error callbacks use refreshType to choose which refresh
 * animation to finish. listdata is the list the adapter displays, and item-click positions index
 * into it.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeachGoodsActivtiy extends MyActivity implements PublicInterfaceView{
    @BindView(R.id.edit_seach)
    EditText editSeach;
    @BindView(R.id.seach_btn)
    TextView seachBtn;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page numbers start at 1; load-more increases the page before the request, and a failed
     * load-more decreases it again.
     */
    private int page = 1;
    CommodityAdapter commodityAdapter;
    /**
     * The adapter receives this same list through setNewData, so it stays in step with the adapter
     * positions used in item clicks.
     */
    private List<Commodity> listdata = new ArrayList<>();
    /**
     * Either "refresh" or "load"; the success and error callbacks compare against "load", so any
     * other value counts as a refresh.
     */
    public String refreshType="refresh";

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_seach;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The presenter must be created before any getdata call, because getdata uses it directly.
        presenetr = new PublicInterfaceePresenetr(this);
        ImmersionBar.setTitleBar(this, topBar);
        // The adapter starts empty; the list is supplied later through setNewData.
        commodityAdapter = new CommodityAdapter(null);
        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        recycle.addItemDecoration(new GridItemDecoration(2, 10, false));
        recycle.setAdapter(commodityAdapter);

        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The position indexes listdata, which works because the adapter was given that
                // list.
                intent.putExtra("shop_id", listdata.get(position).getId());
                startActivity(intent);
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is increased before the request; onPublicInterfaceError takes it back
                // if the load fails.
                page++;
                refreshType = "load";
                getdata();
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refreshType = "refresh";
                // getdata clears the list again because page is 1; this clear is a duplicate.
                if(listdata.size()>0){
                    listdata.clear();
                }
                getdata();
            }
        });

        editSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Any editor action, not only the search key, starts a new search. Returning true
                // consumes the event.
                page = 1;
                refreshType = "refresh";
                getdata();
                return true;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int Type) {

        HashMap<String, Object> map = new HashMap<>();
        // The text is trimmed, so an empty or blank box sends an empty search string.
        map.put("search",editSeach.getText().toString().trim());
        map.put("page",page);
        // The page size of 10 matches the checks in onPublicInterfaceSuccess, where fewer than 10
        // results means the last page.
        map.put("rows",10);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int Type) {
        List<Commodity> commodities = GsonUtils.getBeans(result, Commodity.class);
        if(commodities.size()!=0){
            if(refreshType.equals("load")){
                // The arguments are delay, success and noMoreData; for example, 7 results give
                // noMoreData true, while 10 results leave load-more enabled.
                if (commodities.size() < 10) {
                    refresh.finishLoadMore(200, true, true);
                } else {
                    refresh.finishLoadMore(200, true, false);
                }
            }else{

                if (commodities.size() < 10) {
                    refresh.finishRefresh(200, true, true);
                } else {
                    refresh.finishRefresh(200, true, false);
                }
            }
            // Results are appended; on a refresh, getdata has already emptied the list, so the
            // list ends up holding only the new page.
            listdata.addAll(commodities);
            // The same list instance is passed to the adapter again, so the grid redraws with the
            // appended items.
            commodityAdapter.setNewData(listdata);
        }else{
            // An empty page is a short page too: nothing more to load.
            if (refreshType.equals("load")) {
                refresh.finishLoadMore(200, true, true);
            } else {
                refresh.finishRefresh(200, true, true);
            }
            toast("暂无数据");
        }



    }

    @Override
    public void onPublicInterfaceError(String result, int Type) {
        // Stops whichever refresh or load animation is running, whether it is the header or the
        // footer.
        refresh.closeHeaderOrFooter();
        // A failed load-more asks for the same page next time.
        if (refreshType.equals("load")) {
            page--;
        }
        toast(result);
    }

   public void getdata(){
       // A new search or a refresh (page 1) empties the grid; load-more keeps it and appends.
       if (page == 1) {
           listdata.clear();
           commodityAdapter.setNewData(listdata);
       }
        // The request is asynchronous; its outcome arrives in onPublicInterfaceSuccess or
        // onPublicInterfaceError.
        presenetr.getGetRequest(this, ServerUrl.selectShopListBySearch,Constant.selectShopListBySearch);
    }

    @OnClick(R.id.seach_btn)
    public void onViewClicked() {
        // The search button resets the paging the same way the editor action does.
        page = 1;
        refreshType = "refresh";
        getdata();
    }
}
