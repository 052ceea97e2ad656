/*
 * Shows the user's points balance and a two-column, pageable grid of goods that can be exchanged
 * for points. Requests go through the shared presenter, which asks setPublicInterfaceData for each
 * tag's parameters and reports back to onPublicInterfaceSuccess or onPublicInterfaceError. The
 * page and refreshtype fields are set by the pull-to-refresh and load-more callbacks, and they
 * tell those handlers which kind of list request is in flight. The balance is fetched again on
 * every onResume, so it reflects changes made on other screens.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.IntergralBean;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.IntergralAdapter;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.cn.melvono.jiaju.widget.GridItemDecoration;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.top_view)
    ImageView topView;
    @BindView(R.id.integral_view)
    View integralView;
    @BindView(R.id.integral_tv)
    TextView integralTv;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.title_2)
    TextView title2;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * 1-based page number sent to the server; load-more increments it before the request, and a
     * failed load-more takes it back.
     */
    private int page = 1;
    /**
     * Either "refresh" or "load"; decides whether the success handler finishes the refresh header
     * or the load-more footer.
     */
    private String refreshtype = "refresh";
    IntergralAdapter adapter;
    /**
     * Accumulates every page loaded so far; item clicks index into it by position, so it must stay
     * in step with the adapter's data.
     */
    List<IntergralBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initView() {
        recycle.setNestedScrollingEnabled(false);
        presenetr = new PublicInterfaceePresenetr(this);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                refreshtype = "load";
                getdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshtype = "refresh";
                // Cleared before the request so the new first page is not appended after stale
                // rows; the size check skips a redundant redraw when nothing is loaded yet.
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                getdata();
            }
        });
        // Starts with no data; the first successful page hands it the list through setNewData.
        adapter = new IntergralAdapter(null);
        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        recycle.addItemDecoration(new GridItemDecoration(2, 10, true));
        recycle.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the now_d child starts an exchange; the clicked goods item is passed to the
                // order screen as the "goods" extra.
                if (view.getId() == R.id.now_d) {
                    Intent intent = new Intent(IntegralActivity.this, ExchangeOrderActivtiy.class);
                    intent.putExtra("goods", list.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startActivity(RecordActivtiy.class);
    }

    private void getdata() {
        // Used for the first load, for refresh and for load-more alike; the page parameter is read
        // from the field when the presenter builds the request.
        presenetr.getGetRequest(this, ServerUrl.selectExchangShopList, Constant.selectExchangShopList);
    }

    @Override
    protected void initData() {
        getdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the score shown is re-fetched each time
        // the screen becomes visible.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectAppUserByUserid, Constant.selectAppUserByUserid);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> map = new HashMap<>();
        switch (tag) {
            case Constant.selectExchangShopList:
                map.put("page", page);
                // Page size of 10; the success handler treats any shorter page as the last one.
                map.put("rows", 10);
                break;
            case Constant.selectAppUserByUserid:
                map.put("userid", userBean().getId());
                break;
            default:
                // Any other tag gets no parameter map.
                return null;
        }
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        switch (tag) {
            case Constant.selectExchangShopList:
                List<IntergralBean> listdata = GsonUtils.getBeans(data, IntergralBean.class);
                if (refreshtype.equals("load")) {

                    // A page shorter than 10 rows means no more data. For example, 4 rows on page
                    // 3 calls finishLoadMore with noMoreData true, which stops further load-more,
                    // while a full 10 rows leaves it enabled.
                    if (listdata.size() < 10) {
                        refresh.finishLoadMore(200, true, true);
                    } else {
                        refresh.finishLoadMore(200, true, false);
                    }
                } else {
                    if (listdata.size() < 10) {
                        refresh.finishRefresh(200, true, true);
                    } else {
                        refresh.finishRefresh(200, true, false);
                    }
                }
                // Appends to the accumulated list; a refresh already emptied it, so the list holds
                // exactly the pages fetched since the last refresh.
                list.addAll(listdata);
                adapter.setNewData(list);
                break;
            case Constant.selectAppUserByUserid:
                UserBean userBean = GsonUtils.getBean(data, UserBean.class);
                // The user response carries a token, which is stored as the authorization value
                // before the bean is saved.
                SPUtils.putString("authorization", userBean.getToken());

                SaveUserBean(userBean);
                // Concatenating an empty string turns the numeric score into text.
                integral.setText(userBean.getScore() + "");
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        if (tag == Constant.selectExchangShopList) {
            // Ends the refresh or load-more; a failed load-more asks for the same page next time.
            refresh.closeHeaderOrFooter();
            if (refreshtype.equals("load")) {
                page--;
            }
        }
        ToastUtils.show(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated IntegralActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
