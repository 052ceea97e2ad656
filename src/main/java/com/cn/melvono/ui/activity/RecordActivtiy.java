/*
 * Lists the signed-in user's exchange records ten per page, with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped record. getdata sends a GET request through the
 * presenter, which asks setPublicInterfaceData for the user id, page and row count and then
 * reports back. The list field is the one store of rows: refresh empties it before asking for page
 * 1, each reply is appended to it, and the adapter is given that same list. A reply with fewer
 * than ten rows tells the refresh layout that no more data exists.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.R;
import com.cn.melvono.bean.RecordBean;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.adapter.RecordAdapter;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordActivtiy extends MyActivity implements PublicInterfaceView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;


    @BindView(R.id.recycle)
    RecyclerView recycle;


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    List<RecordBean> list=new ArrayList<>();
    RecordAdapter adapter;
    private int page=1;
    /**
     * Either "refresh" or "load". It decides whether a reply finishes the header or the footer,
     * and whether an error gives a page back.
     */
    private String refreshtype="refresh";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        presenetr=new PublicInterfaceePresenetr(this);
        // Starts with no rows, which arrive through setNewData after the first reply.
        adapter=new RecordAdapter(null);

        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(RecordActivtiy.this,RecordDetailActivtiy.class);
                // The record goes under the "record" key, which RecordDetailActivtiy reads back.
                intent.putExtra("record",list.get(position));
                startActivity(intent);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 1, load-more asks for page 2, and a failure sets it back to
                // 1.
                page++;
                refreshtype="load";
                getdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                refreshtype="refresh";
                // Cleared before the request, so the page-1 reply replaces the list rather than
                // extending it; the adapter shares the list, so it is told at once.
                if (list.size()>0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                getdata();
            }
        });
    }
    private void getdata(){
        presenetr.getGetRequest(this, ServerUrl.selectExchangRecordList,Constant.selectExchangRecordList);
    }
    @Override
    protected void initData() {
        getdata();
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        // The same map serves every tag, since this screen sends only one kind of request.
        Map<String, Object> map=new HashMap<>();
        map.put("userid",userBean().getId());
        map.put("page",page);
        map.put("rows",10);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        List<RecordBean> listdata=GsonUtils.getBeans(data,RecordBean.class);
        // The third argument tells the layout whether data has run out. Example: a load-more reply
        // with 7 rows passes true, so no further load-more is offered, while 10 rows passes false.
        if (refreshtype.equals("load")){
            if (listdata.size()<10){
                refresh.finishLoadMore(200,true,true);
            }else {
                refresh.finishLoadMore(200,true,false);

            }
        }else {
            if (listdata.size()<10){
                refresh.finishRefresh(200,true,true);

            }else {
                refresh.finishRefresh(200,true,false);

            }

        }

        // Appends, because a refresh has already emptied the list before page 1 was requested.
        list.addAll(listdata);
        // Passing the same list object keeps the adapter's rows and the click lookups in step.
        adapter.setNewData(list);
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        ToastUtils.show(error);
        // Ends the refresh or load-more; a failed load-more gives its page back.
        refresh.closeHeaderOrFooter();
        if (refreshtype.equals("load")){
            page--;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }
}
