/*
 * Shows a shop home screen: a banner, five category cells, and a paged list whose content depends
 * on which of three tabs is checked. Every request goes through the presenter with a tag.
 * setPublicInterfaceData builds the parameter map for a tag, and onPublicInterfaceSuccess or
 * onPublicInterfaceError handle the reply by that same tag. The fields type, page and isUpRefresh
 * are shared by the tab clicks, pull-to-refresh, load-more and the reply handler. A tab change or
 * refresh resets page to 1 and replaces the list, while load-more advances page and appends. Tab 1
 * shows recommendations in a vertical list, and tabs 2 and 3 share one two-column commodity grid.
 */
package com.cn.melvono.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.R;
import com.cn.melvono.bean.Commodity;
import com.cn.melvono.bean.HomePageBean;
import com.cn.melvono.bean.Recommendation;
import com.cn.melvono.common.MyLazyFragment;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.activity.GoodsDetailActivity;
import com.cn.melvono.ui.activity.HomeActivity;
import com.cn.melvono.ui.activity.LoginActivity;
import com.cn.melvono.ui.activity.ProductListActivity;
import com.cn.melvono.ui.activity.SeachGoodsActivtiy;
import com.cn.melvono.ui.activity.ShopActivity;
import com.cn.melvono.ui.activity.XbannerparticularsActivity;
import com.cn.melvono.ui.adapter.CommodityAdapter;
import com.cn.melvono.ui.adapter.RecommendationsAdapter;
import com.cn.melvono.ui.dialog.ShareDialog;
import com.cn.melvono.widget.GridItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.image.ImageLoader;
import com.hjq.toast.ToastUtils;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomePageFragment extends MyLazyFragment<HomeActivity> implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rb01)
    RadioButton rb01;
    @BindView(R.id.rb_02)
    RadioButton rb02;
    @BindView(R.id.rb03)
    RadioButton rb03;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.btn_register_commit)
    RecyclerView btnRegisterCommit;
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text02)
    TextView text02;
    @BindView(R.id.text03)
    TextView text03;
    @BindView(R.id.text04)
    TextView text04;
    @BindView(R.id.text05)
    TextView text05;
    @BindView(R.id.V01)
    View V01;
    @BindView(R.id.V02)
    View V02;
    @BindView(R.id.V03)
    View V03;
    @BindView(R.id.V04)
    View V04;
    @BindView(R.id.V05)
    View V05;
    @BindView(R.id.ImageView01)
    ImageView ImageView01;
    @BindView(R.id.ImageView02)
    ImageView ImageView02;
    @BindView(R.id.ImageView03)
    ImageView ImageView03;
    @BindView(R.id.ImageView04)
    ImageView ImageView04;
    @BindView(R.id.ImageView05)
    ImageView ImageView05;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ll_register_edit1)
    LinearLayout llRegisterEdit1;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.tv_shop_cart)
    AppCompatImageView tvShopCart;
    @BindView(R.id.ll_register_edit)
    LinearLayout llRegisterEdit;
    @BindView(R.id.iv)
    View iv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_shop_cart_img)
    AppCompatImageView tvShopCartImg;
    @BindView(R.id.tv_search_1)
    AppCompatTextView tvSearch1;

    /**
     * Selected tab: 1 for the first, 2 and 3 for the others. It is sent as the type parameter, and
     * when a list page arrives it picks which list and adapter receive it.
     */
    private int type = 1;

    /**
     * recommendations holds only the last parsed page. recommendationArrayList accumulates pages
     * and backs the adapter and its click positions.
     */
    List<Recommendation> recommendations = new ArrayList<>();
    List<Recommendation> recommendationArrayList = new ArrayList<>();
    RecommendationsAdapter recommendationsAdapter;
    /**
     * Same split for tabs 2 and 3: commodities is the last page, and commodityArrayList is the
     * accumulated list that item clicks index into.
     */
    List<Commodity> commodities = new ArrayList<>();
    public List<Commodity> commodityArrayList = new ArrayList<>();
    CommodityAdapter commodityAdapter;
    private PublicInterfaceePresenetr presenetr;
    /**
     * page is 1-based and is reset to 1 on refresh or a tab change. rows fixes the page size sent
     * with each list request at 10.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * True when the next list reply must replace the shown list, false when it is appended after a
     * load-more.
     */
    private boolean isUpRefresh = true;
    private HomePageBean homePageBean;
    /**
     * Top offsets read once after layout; the scroll listener compares scrollY against them to
     * choose which title bar shows.
     */
    private int header_top;
    private int iv_top;


    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * Same action as the cart icon: a logged-in user requests a share QR code, whose reply opens
     * ShareDialog; otherwise the login screen opens.
     */
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        if (isLogin()) {
            presenetr.getGetRequest(getActivity(), ServerUrl.createQrcode, Constant.createQrcode);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    protected void initView() {
        // With nested scrolling off, the outer NestedScrollView does the scrolling, so the list
        // moves together with the banner and header above it.
        btnRegisterCommit.setNestedScrollingEnabled(false);
        smallLabel.setOnRefreshListener(this);
        smallLabel.setOnLoadMoreListener(this);
        btnRegisterCommit.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendationsAdapter = new RecommendationsAdapter(getActivity());
        btnRegisterCommit.setAdapter(recommendationsAdapter);
        recommendationsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes recommendationArrayList, the list last passed to replaceData,
                // so it matches the rows shown.
                startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("userid", recommendationArrayList.get(position).getId()));
            }
        });

        ImmersionBar.setTitleBar(getAttachActivity(), llRegisterEdit1);
        ImmersionBar.setTitleBar(getAttachActivity(), llRegisterEdit);
        if (getAttachActivity().getStatusBarConfig() != null) {
            getAttachActivity().getStatusBarConfig().statusBarDarkFont(false).init();
        }
        // The click handlers and initData all send requests through this presenter, so it must
        // exist before any of them run.
        presenetr = new PublicInterfaceePresenetr(this);


        // Positions are read only after layout. Until this runs, header_top and iv_top are 0, so
        // the scroll listener compares against 0.
        llRegisterEdit1.post(new Runnable() {
            @Override
            public void run() {
                header_top = llRegisterEdit1.getTop();//获取控件在界面的顶部位置
                iv_top = iv.getTop();//获取控件在界面的高部
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Branches are tested in order, so an exact match with header_top wins first. With
                // iv_top at 400, scrollY 150 shows the transparent bar and scrollY 400 or more
                // shows the black80 one. The last condition is always true once reached.
                if (scrollY == header_top) {
                    llRegisterEdit.setVisibility(View.INVISIBLE);
                    llRegisterEdit1.setVisibility(View.VISIBLE);
                } else if (scrollY < iv_top) {
                    llRegisterEdit.setVisibility(View.VISIBLE);
                    llRegisterEdit1.setVisibility(View.INVISIBLE);
                    llRegisterEdit.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (scrollY >= iv_top) {
                    llRegisterEdit.setVisibility(View.VISIBLE);
                    llRegisterEdit1.setVisibility(View.INVISIBLE);
                    llRegisterEdit.setBackgroundColor(getResources().getColor(R.color.black80));

                }

            }
        });

    }

    /**
     * Returns the opposite of the base class's answer, so the status bar setting is inverted for
     * this fragment.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, not only in initView, so light status-bar text is set again
        // whenever this fragment comes back to the front.
        if (getAttachActivity().getStatusBarConfig() != null) {
            getAttachActivity().getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }


    @Override
    protected void initData() {
        // Refresh and load-more both land here, so the home data (banner and categories) is
        // requested again along with each list page. The list request takes page and type from the
        // fields at the moment its parameters are built.
        showLoading();
        presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeData, Constant.selectHomeData);
        presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
    }


    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> hashMap = new HashMap<>();
        switch (tag) {
            // Only the QR request sends userid. userBean() is read here, and both places that send
            // this tag check isLogin first.
            case Constant.createQrcode:
                hashMap.put("userid", userBean().getId());
                break;
            // Every other tag, home data or list page alike, gets the same type, page and rows
            // trio.
            default:
                hashMap.put("type", type);
                hashMap.put("page", page);
                hashMap.put("rows", rows);
                break;
        }


        return hashMap;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = false;
        // Advanced before the request. Example: page 2 becomes 3, and a failed reply sets it back
        // to 2.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isUpRefresh = true;
        // Together with isUpRefresh set to true, this makes the reply clear the accumulated list
        // before adding the first page.
        page = 1;
        initData();
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        // The loading state is cleared for every tag before dispatching.
        showComplete();
        switch (tag) {
            case Constant.selectHomeData:
                homePageBean = GsonUtils.getBean(data, HomePageBean.class);
                // Each cell takes its text and image from typeList by index. Indices 0 to 4 are
                // used, so typeList needs at least five entries or get throws.
                sethomepan(text1, ImageView01, 1);
                sethomepan(text02, ImageView02, 2);
                sethomepan(text04, ImageView04, 3);
                sethomepan(text05, ImageView05, 4);
                sethomepan(text03, ImageView03, 0);
                // The banner images below are read from homePageBean by position at bind time, so
                // a later home reply changes what the banner binds.
                xbanner.setData(homePageBean.getShufflingList(), null);
                //轮播
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageLoader.with(getActivity()).load(homePageBean.getShufflingList().get(position).getImg()).into(((ImageView) view));
                    }
                });
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        // The clicked banner entry's id is passed to the detail screen under the
                        // key id.
                        startActivity(new Intent(getContext(), XbannerparticularsActivity.class).putExtra("id", homePageBean.getShufflingList().get(position).getId()));
                    }
                });
                break;
            case Constant.selectHomeListByPage1:
                // The branch follows type when the reply arrives, not when the request was sent.
                // Both branches close the refresh header or load-more footer before updating.
                if (type == 1) {
                    smallLabel.closeHeaderOrFooter();
                    if (isUpRefresh) {
                        // Cleared only for a refresh or tab change; a load-more keeps earlier
                        // pages. Example: 10 items shown plus a load-more reply of 10 gives 20.
                        recommendationArrayList.clear();
                    }
                    recommendations = GsonUtils.getBeans(data, Recommendation.class);
                    recommendationArrayList.addAll(recommendations);
                    recommendationsAdapter.replaceData(recommendationArrayList);
                } else {
                    smallLabel.closeHeaderOrFooter();
                    if (isUpRefresh) {
                        commodityArrayList.clear();
                    }
                    commodities = GsonUtils.getBeans(data, Commodity.class);
                    commodityArrayList.addAll(commodities);
                    // commodityAdapter exists here, because tabs 2 and 3 call setadapter before
                    // type leaves 1.
                    commodityAdapter.replaceData(commodityArrayList);
                }
                break;
            case Constant.createQrcode:
                // The reply body itself is passed as the QR content of the share dialog.
                new ShareDialog.Builder(getActivity())
                        .setShare_qr(data)
                        .setShareLentser(new ShareDialog.shareLentser() {
                            @Override
                            public void share() {
                                ToastUtils.show("分享");
                            }
                        })
                        .show();
                break;
        }


    }

    /**
     * Fills one category cell from typeList entry position; homePageBean must already be set by a
     * home data reply.
     */
    private void sethomepan(TextView textView, ImageView imageView, int position) {
        textView.setText(homePageBean.getTypeList().get(position).getName());
        ImageLoader.with(getActivity()).load(homePageBean.getTypeList().get(position).getImg()).into(imageView);
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        showComplete();
        // A failed list page ends the refresh or load-more, and load-more asks for the same page
        // again.
        if (tag == Constant.selectHomeListByPage1) {
            smallLabel.closeHeaderOrFooter();
            // A failed refresh keeps page at 1; only a load-more rolls back.
            if (!isUpRefresh) {
                page--;
            }
        }
    }

    public void setadapter() {
        // The adapter and grid decoration are made once, so repeated tab switches do not stack
        // spacing. The layout manager and adapter are reattached on every call because tab 1
        // replaces them.
        if (commodityAdapter == null) {
            commodityAdapter = new CommodityAdapter(getActivity());
            btnRegisterCommit.addItemDecoration(new GridItemDecoration(2, 10, true));
        }
        btnRegisterCommit.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        btnRegisterCommit.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("shop_id", commodityArrayList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_shop_cart, R.id.rb01, R.id.rb_02, R.id.rb03, R.id.V01, R.id.V02, R.id.V03, R.id.V04, R.id.V05, R.id.tv_search, R.id.tv_search_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb01:
                // Page resets to 1 so the first tab starts from its first page, replacing the list.
                page = 1;
                isUpRefresh = true;
                commodityArrayList.clear();
                if (commodityAdapter != null) {
                    commodityAdapter.replaceData(commodityArrayList);
                }
                // Only the commodity list is emptied here. recommendationArrayList is cleared when
                // the reply arrives, because isUpRefresh is true.
                btnRegisterCommit.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (recommendationsAdapter == null) {
                    btnRegisterCommit.addItemDecoration(new SpaceItemDecoration(30));
                    recommendationsAdapter = new RecommendationsAdapter(getActivity());
                }
                btnRegisterCommit.setAdapter(recommendationsAdapter);
                type = 1;
                presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
                break;
            case R.id.rb_02:
                // setadapter runs first so that commodityAdapter exists before replaceData below.
                setadapter();
                recommendationArrayList.clear();
                recommendationsAdapter.replaceData(recommendationArrayList);
                commodityArrayList.clear();
                commodityAdapter.replaceData(commodityArrayList);
                page = 1;
                isUpRefresh = true;
                // Tabs 2 and 3 differ only in the type they send; both use the same grid and list.
                type = 2;
                presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
                break;
            case R.id.rb03:
                page = 1;
                isUpRefresh = true;
                setadapter();
                recommendationArrayList.clear();
                recommendationsAdapter.replaceData(recommendationArrayList);
                commodityArrayList.clear();
                commodityAdapter.replaceData(commodityArrayList);
                type = 3;
                presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
                break;
            case R.id.V01:
                // Each cell opens the product list for the typeList entry at the index given here;
                // for example, V03 opens entry 4.
                setcheckMenu(0);
                break;
            case R.id.V02:
                setcheckMenu(1);
                break;
            case R.id.V03:
                setcheckMenu(4);
                break;
            case R.id.V04:
                setcheckMenu(2);
                break;
            case R.id.V05:
                setcheckMenu(3);
                break;
            case R.id.tv_shop_cart:
                if (isLogin()) {
                    presenetr.getGetRequest(getActivity(), ServerUrl.createQrcode, Constant.createQrcode);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_search:
            // Both search fields open the same search screen.
            case R.id.tv_search_1:
                startActivity(SeachGoodsActivtiy.class);
                break;
        }
    }

    private void setcheckMenu(int position) {
        // Needs homePageBean from a tag 0 response. Before that arrives it is null and a tap here
        // does nothing.
        if (homePageBean != null) {
            startActivity(new Intent(getContext(), ProductListActivity.class).putExtra("typeId", homePageBean.getTypeList().get(position).getId()));
        }
    }

}
