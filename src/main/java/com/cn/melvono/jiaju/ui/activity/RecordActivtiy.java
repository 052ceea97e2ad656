/*
 * Lists the current user's exchange records, ten per page, in a vertical list with pull-to-refresh
 * and load-more. Every load runs getdata, a GET on selectExchangRecordList whose query
 * setPublicInterfaceData fills with the user id, the page and a row count of 10. The refresh
 * listener sets page and refreshtype before each request. On success, refreshtype picks which
 * indicator to close, and the records are always appended to list, which is handed to the adapter.
 * Tapping a row passes that RecordBean to RecordDetailActivtiy under the "record" key.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.RecordBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.RecordAdapter;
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
    RecordAdapter adapter;
    /**
     * Refresh empties this list and each successful load appends to it. Item clicks use it to look
     * up the record.
     */
    List<RecordBean> list = new ArrayList<>();
    private int page = 1;
    /**
     * Holds either "refresh" or "load". Both response callbacks compare it with equals to choose
     * their branch.
     */
    private String refreshtype = "refresh";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        // The adapter starts with no data and gets its rows from setNewData after the first
        // successful load.
        adapter = new RecordAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(RecordActivtiy.this));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RecordActivtiy.this, RecordDetailActivtiy.class);
                // The position is used as an index into list. RecordDetailActivtiy reads the
                // record back with getSerializableExtra under the same key.
                intent.putExtra("record", list.get(position));
                startActivity(intent);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page. The error callback undoes this if the request fails.
                page++;
                refreshtype = "load";
                getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refreshtype = "refresh";
                // Refresh clears the list (and the adapter that shows it) before the request, while
                // load-more keeps it and appends.
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                getdata();
            }
        });

    }

    /**
     * The only request this screen sends, so the callbacks do not need to look at the request
     * code.
     */
    private void getdata() {
        presenetr.getGetRequest(this, ServerUrl.selectExchangRecordList, Constant.selectExchangRecordList);
    }

    @Override
    protected void initData() {
        getdata();
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        // The same query is built for any request code. The row count of 10 must match the
        // threshold of 10 used in onPublicInterfaceSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        map.put("page", page);
        map.put("rows", 10);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String resData, int requestCode) {
        List<RecordBean> record = GsonUtils.getBeans(resData, RecordBean.class);
        if (refreshtype.equals("load")) {
            // A page shorter than 10 rows counts as the last one, so noMoreData, the third
            // argument, is true and the footer stops offering load-more. For example, 7 records
            // close with noMoreData true, while exactly 10 leave it false and load-more stays
            // available. The 200 is a delay in milliseconds.
            if (record.size() < 10) {
                refresh.finishLoadMore(200, true, true);
            } else {
                refresh.finishLoadMore(200, true, false);
            }
        } else {
            // A first load or refresh with fewer than 10 rows also marks that there is no more
            // data.
            if (record.size() < 10) {
                refresh.finishRefresh(200, true, true);
            } else {
                refresh.finishRefresh(200, true, false);
            }
        }
        list.addAll(record);
        // The full list is passed in, so earlier pages stay visible after a load-more.
        adapter.setNewData(list);
    }

    @Override
    public void onPublicInterfaceError(String message, int requestCode) {
        // Ends the refresh or load-more; a failed load-more asks for the same page next time.
        refresh.closeHeaderOrFooter();
        if (refreshtype.equals("load")) {
            page--;
        }
        ToastUtils.show(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
