/*
 * Drives the home screen. It requests header data (category shortcuts and a banner) and one paged
 * product list, then switches that single list between a linear recommendation list and a
 * two-column commodity grid as the radio tabs change. The fields type, page, isUpRefresh and the
 * two SortBean objects are shared state that setPublicInterfaceData turns into request parameters,
 * so each handler sets them before it sends a request. Results come back through
 * onPublicInterfaceSuccess or onPublicInterfaceError, keyed by request code; a list page either
 * replaces or extends the accumulated list. presenetr is created in initView, so initData and
 * every click handler rely on initView having run first.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Commodity;
import com.cn.melvono.jiaju.bean.HomePageBean;
import com.cn.melvono.jiaju.bean.Recommendation;
import com.cn.melvono.jiaju.bean.SortBean;
import com.cn.melvono.jiaju.common.MyLazyFragment;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.activity.GoodsDetailActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.LoginActivity;
import com.cn.melvono.jiaju.ui.activity.ProductListActivity;
import com.cn.melvono.jiaju.ui.activity.SeachGoodsActivtiy;
import com.cn.melvono.jiaju.ui.activity.ShopActivity;
import com.cn.melvono.jiaju.ui.activity.XbannerparticularsActivity;
import com.cn.melvono.jiaju.ui.adapter.CommodityAdapter;
import com.cn.melvono.jiaju.ui.adapter.RecommendationsAdapter;
import com.cn.melvono.jiaju.ui.dialog.ShareDialog;
import com.cn.melvono.jiaju.widget.GridItemDecoration;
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
 * desc： 首页
 */

public class HomePageFragment extends MyLazyFragment<HomeActivity> implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.tv_search_1)
    AppCompatTextView tvSearch1;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_register_edit1)
    LinearLayout llRegisterEdit1;
    @BindView(R.id.ImageView01)
    ImageView ImageView01;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.V01)
    View V01;
    @BindView(R.id.ImageView02)
    ImageView ImageView02;
    @BindView(R.id.text02)
    TextView text02;
    @BindView(R.id.V02)
    View V02;
    @BindView(R.id.ImageView03)
    ImageView ImageView03;
    @BindView(R.id.text03)
    TextView text03;
    @BindView(R.id.V03)
    View V03;
    @BindView(R.id.ImageView04)
    ImageView ImageView04;
    @BindView(R.id.text04)
    TextView text04;
    @BindView(R.id.V04)
    View V04;
    @BindView(R.id.ImageView05)
    ImageView ImageView05;
    @BindView(R.id.text05)
    TextView text05;
    @BindView(R.id.V05)
    View V05;
    /**
     * The one list view shared by all three tabs; initView, setadapter and the rb01 branch each
     * swap its layout manager and adapter.
     */
    @BindView(R.id.btn_register_commit)
    RecyclerView btnRegisterCommit;
    @BindView(R.id.rb01)
    RadioButton rb01;
    @BindView(R.id.rb_02)
    RadioButton rb02;
    @BindView(R.id.rb03)
    RadioButton rb03;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Pull-to-refresh container; its header or footer is closed whenever a list request succeeds
     * or fails.
     */
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ll_register_edit)
    LinearLayout llRegisterEdit;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Its top offset, measured in initView, is the scroll position past which the floating title
     * bar turns dark.
     */
    @BindView(R.id.iv)
    View iv;
    @BindView(R.id.textSales)
    TextView textSales;
    @BindView(R.id.imageSales)
    ImageView imageSales;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.imagePrice)
    ImageView imagePrice;
    /**
     * Sort bar for sales and price, made visible only by the type 2 and type 3 tabs.
     */
    @BindView(R.id.sortLayout)
    LinearLayout sortLayout;
    private int type = 1;//1：品牌推荐  2：品质推荐  3：超值优选

    /**
     * 头布局距离顶部的距离
     */
    private int header_top;
    /**
     * Like header_top, this stays 0 until the posted measurement in initView runs.
     */
    private int iv_top;
    private PublicInterfaceePresenetr presenetr;
    private HomePageBean homePageBean;
    /**
     * Holds only the most recent page parsed; recommendationArrayList is what accumulates across
     * pages and what the adapter and click handler index.
     */
    List<Recommendation> recommendations = new ArrayList<>();
    List<Recommendation> recommendationArrayList = new ArrayList<>();
    RecommendationsAdapter recommendationsAdapter;
    CommodityAdapter commodityAdapter;
    /**
     * Last parsed commodity page; commodityArrayList accumulates pages and backs the grid adapter
     * and its click positions.
     */
    List<Commodity> commodities = new ArrayList<>();
    public List<Commodity> commodityArrayList = new ArrayList<>();
    //品质推荐
    private SortBean qualityBean = new SortBean();
    //超值优选
    private SortBean specialOfferBean = new SortBean();
    /**
     * One-based page number, sent with rows (10 items per page) on every list request.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * True means the next list result replaces the shown list; false means it is appended, as
     * during load-more.
     */
    private boolean isUpRefresh = true;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // createQrcode reads userBean() with no login check of its own. It is only sent from here,
        // after isLogin() has passed.
        if (isLogin()) {
            presenetr.getGetRequest(getActivity(), ServerUrl.createQrcode, Constant.createQrcode);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    protected void initView() {
        // Turning off the list's own nested scrolling lets the surrounding NestedScrollView scroll
        // it as part of the page.
        btnRegisterCommit.setNestedScrollingEnabled(false);
        smallLabel.setOnRefreshListener(this);//设置下拉刷新监听
        smallLabel.setOnLoadMoreListener(this);//设置上啦加载更多监听
        // The view starts in the type 1 layout: a vertical list backed by the recommendations
        // adapter.
        btnRegisterCommit.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendationsAdapter = new RecommendationsAdapter(getActivity());
        btnRegisterCommit.setAdapter(recommendationsAdapter);
        recommendationsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes recommendationArrayList, the same list last passed to
                // replaceData, so the two must stay in step.
                startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("userid", recommendationArrayList.get(position).getId()));
            }
        });
        //toolbar 设置状态栏高度
        ImmersionBar.setTitleBar(getAttachActivity(), llRegisterEdit1);
        ImmersionBar.setTitleBar(getAttachActivity(), llRegisterEdit);
        //设置状态栏字体为浅色
        if (getAttachActivity().getStatusBarConfig() != null) {
            getAttachActivity().getStatusBarConfig().statusBarDarkFont(false).init();
        }
        // Must exist before initData runs, since every request goes through this presenter.
        presenetr = new PublicInterfaceePresenetr(this);
        //获取到头布局距离顶部的高度
        llRegisterEdit1.post(new Runnable() {
            @Override
            public void run() {
                header_top = llRegisterEdit1.getTop();
                iv_top = iv.getTop();
            }
        });
        //监听NestedScrollView 滑动事件
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The equality test comes first, so it wins even when header_top is not below
                // iv_top. With header_top = 0 and iv_top = 400: scrollY 0 shows llRegisterEdit1, 1
                // to 399 shows a transparent llRegisterEdit, and 400 or more shows it on black80.
                if (scrollY == header_top) {//滑到顶部
                    llRegisterEdit.setVisibility(View.INVISIBLE);
                    llRegisterEdit1.setVisibility(View.VISIBLE);
                } else if (scrollY < iv_top) {
                    llRegisterEdit.setVisibility(View.VISIBLE);
                    llRegisterEdit1.setVisibility(View.INVISIBLE);
                    llRegisterEdit.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (scrollY >= iv_top) {//滑过iv位置
                    llRegisterEdit.setVisibility(View.VISIBLE);
                    llRegisterEdit1.setVisibility(View.INVISIBLE);
                    llRegisterEdit.setBackgroundColor(getResources().getColor(R.color.black80));
                }
            }
        });
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies light status bar text on each resume as well as at view creation.
        if (getAttachActivity().getStatusBarConfig() != null) {
            getAttachActivity().getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initData() {
        // Both requests hide the loading view on success or error, so whichever answers first ends
        // it. Refresh and load-more also call this, so each of them reloads the header data too.
        showLoading();
        //首页数据
        presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeData, Constant.selectHomeData);
        //首页list
        presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> hashMap = new HashMap<>();
        switch (requestCode) {
            case Constant.selectHomeData:
                // The key is spelled "uerid" here but "userid" for the QR request; a logged-out
                // user sends "0".
                hashMap.put("uerid", isLogin() ? userBean().getId() : "0");
                break;
            // selectHomeListByPage1 lands here. createQrcode below still matches, though it comes
            // after default.
            default:
                // Type 1 sends only type, page and rows. Types 2 and 3 add sortType (1 for price,
                // 2 for sales) and a sortMode taken from the direction of the active key; for
                // example, type 2 with price active and priceUp false sends sortType 1 and
                // sortMode "desc".
                hashMap.put("type", type);
                hashMap.put("page", page);
                hashMap.put("rows", rows);
                if (type == 2) {
                    hashMap.put("sortType", qualityBean.isPrice() ? 1 : 2);
                    if (qualityBean.isPrice()) {
                        hashMap.put("sortMode", qualityBean.isPriceUp() ? "asc" : "desc");
                    } else {
                        hashMap.put("sortMode", qualityBean.isSalesUp() ? "asc" : "desc");
                    }
                } else if (type == 3) {
                    hashMap.put("sortType", specialOfferBean.isPrice() ? 1 : 2);
                    if (specialOfferBean.isPrice()) {
                        hashMap.put("sortMode", specialOfferBean.isPriceUp() ? "asc" : "desc");
                    } else {
                        hashMap.put("sortMode", specialOfferBean.isSalesUp() ? "asc" : "desc");
                    }
                }
                break;
            case Constant.createQrcode:
                hashMap.put("userid", userBean().getId());
                break;
        }
        return hashMap;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set to false before the request goes out, so the arriving page is appended;
        // onPublicInterfaceError undoes the page step if it fails.
        isUpRefresh = false;
        page += 1;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isUpRefresh = true;
        // Back to page 1 in replace mode, so the result clears the accumulated list first.
        page = 1;
        initData();
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int requestCode) {
        showComplete();
        switch (requestCode) {
            case Constant.selectHomeData:
                // homePageBean is replaced on every success; the banner callbacks below read the
                // field, so they always see the latest list.
                homePageBean = GsonUtils.getBean(result, HomePageBean.class);
                // typeList needs at least five entries, indices 0 to 4, or the lookup throws.
                sethomepan(text1, ImageView01, 1);
                sethomepan(text02, ImageView02, 2);
                sethomepan(text04, ImageView04, 3);
                sethomepan(text05, ImageView05, 4);
                sethomepan(text03, ImageView03, 0);
                // Loader and click listener both look up shufflingList by banner position, so they
                // depend on the same list passed here.
                xbanner.setData(homePageBean.getShufflingList(), null);
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageLoader.with(getActivity()).load(homePageBean.getShufflingList().get(position).getImg()).into((ImageView) view);
                    }
                });
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        startActivity(new Intent(getContext(), XbannerparticularsActivity.class).putExtra("id", homePageBean.getShufflingList().get(position).getId()));
                    }
                });
                break;
            case Constant.selectHomeListByPage1:
                // type is read when the answer arrives, not when the request was sent, and decides
                // whether the JSON is parsed as Recommendation or Commodity.
                if (type == 1) {
                    smallLabel.closeHeaderOrFooter();
                    if (isUpRefresh) {
                        // Example: page 1 gives 10 items; a load-more page adds 10 more, so
                        // replaceData receives all 20.
                        recommendationArrayList.clear();
                    }
                    recommendations = GsonUtils.getBeans(result, Recommendation.class);
                    recommendationArrayList.addAll(recommendations);
                    recommendationsAdapter.replaceData(recommendationArrayList);
                } else {
                    smallLabel.closeHeaderOrFooter();
                    if (isUpRefresh) {
                        commodityArrayList.clear();
                    }
                    commodities = GsonUtils.getBeans(result, Commodity.class);
                    commodityArrayList.addAll(commodities);
                    // commodityAdapter is only created by setadapter, which runs on the type 2 and
                    // 3 tabs.
                    commodityAdapter.replaceData(commodityArrayList);
                }
                break;
            case Constant.createQrcode:
                // The raw response string is handed to the dialog as its QR content; the share
                // callback only shows a toast.
                new ShareDialog.Builder(getActivity()).setShare_qr(result).setShareLentser(new ShareDialog.shareLentser() {
                    @Override
                    public void share() {
                        ToastUtils.show("分享");
                    }
                }).show();
                break;
        }
    }

    /**
     * position indexes typeList and fills both the label and the icon from the same entry.
     */
    private void sethomepan(TextView text, ImageView image, int position) {
        text.setText(homePageBean.getTypeList().get(position).getName());
        ImageLoader.with(getActivity()).load(homePageBean.getTypeList().get(position).getImg()).into(image);
    }

    @Override
    public void onPublicInterfaceError(String result, int requestCode) {
        showComplete();
        // Only the list request has a refresh indicator to close; other failures just hide the
        // loading view.
        if (requestCode == Constant.selectHomeListByPage1) {
            smallLabel.closeHeaderOrFooter();
            // A failed load-more asks for the same page next time.
            if (!isUpRefresh) {
                // Example: load-more raised page to 3 and failed, so page goes back to 2 and the
                // next load-more asks for 3 again.
                page--;
            }
        }
    }

    //登录成功后刷新
    public void loginSuccessRefresh() {
        // Only redraws the rows already shown; it sends no request and leaves the list contents
        // alone.
        if (commodityAdapter != null) {
            commodityAdapter.notifyDataSetChanged();
        }
    }

    public void setadapter() {
        // The grid decoration is added only when the adapter is first created, so switching tabs
        // again does not stack spacing.
        if (commodityAdapter == null) {
            commodityAdapter = new CommodityAdapter(getActivity());
            btnRegisterCommit.addItemDecoration(new GridItemDecoration(2,
                    10, true));
        }
        // Layout manager and adapter are set on every call because the rb01 tab puts the linear
        // list back.
        btnRegisterCommit.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        btnRegisterCommit.setAdapter(commodityAdapter);
        // Setting the listener again replaces the earlier one; position indexes
        // commodityArrayList, which backs this adapter.
        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("shop_id", commodityArrayList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.V01, R.id.V02, R.id.V03, R.id.V04, R.id.V05, R.id.rb01, R.id.rb_02, R.id.rb03, R.id.tv_search, R.id.tv_search_1,R.id.viewSortSales,R.id.viewSortPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each shortcut slot opens the product list for a fixed typeList index; setcheckMenu
            // ignores taps until header data exists.
            case R.id.V01:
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
            case R.id.rb01:
                page = 1;
                isUpRefresh = true;
                sortLayout.setVisibility(View.GONE);
                // Clearing the commodity list keeps the grid empty, so old items do not show if
                // the tab is selected again before its data loads.
                commodityArrayList.clear();
                if (commodityAdapter != null) {
                    commodityAdapter.replaceData(commodityArrayList);
                }
                btnRegisterCommit.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (recommendationsAdapter == null) {
                    btnRegisterCommit.addItemDecoration(new SpaceItemDecoration(30));
                    recommendationsAdapter = new RecommendationsAdapter(getActivity());
                }
                btnRegisterCommit.setAdapter(recommendationsAdapter);
                // type must be set before the request, because setPublicInterfaceData reads it to
                // choose the parameters.
                type = 1;
                presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
                break;
            case R.id.rb_02:
                sortLayout.setVisibility(View.VISIBLE);
                // setadapter must come first, since commodityAdapter is still null until the first
                // grid tab is opened.
                setadapter();
                recommendationArrayList.clear();
                recommendationsAdapter.replaceData(recommendationArrayList);
                commodityArrayList.clear();
                commodityAdapter.replaceData(commodityArrayList);
                page = 1;
                isUpRefresh = true;
                type = 2;
                // type is set first because refreshSortUi picks qualityBean or specialOfferBean by
                // type; each tab keeps its own sort, so it comes back when the tab is chosen
                // again.
                refreshSortUi();
                presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
                break;
            case R.id.rb03:
                page = 1;
                isUpRefresh = true;
                sortLayout.setVisibility(View.VISIBLE);
                setadapter();
                recommendationArrayList.clear();
                recommendationsAdapter.replaceData(recommendationArrayList);
                commodityArrayList.clear();
                commodityAdapter.replaceData(commodityArrayList);
                type = 3;
                refreshSortUi();
                presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
                break;
            case R.id.tv_search:
            case R.id.tv_search_1:
                startActivity(SeachGoodsActivtiy.class);
                break;
            case R.id.viewSortSales://销量排序
                // The first tap on an unselected key only switches to it; a tap on the key already
                // selected flips its direction. For example, with sales selected and salesUp
                // false, a tap sets salesUp true and sortMode "asc".
                if (type == 2) {
                    qualityBean.setPrice(false);
                    // isSelected reflects the current tab, because refreshSortUi runs on every tab
                    // switch and sort tap.
                    if (textSales.isSelected()){
                        qualityBean.setSalesUp(!qualityBean.isSalesUp());
                    }
                } else if (type == 3) {
                    specialOfferBean.setPrice(false);
                    if (textSales.isSelected()){
                        specialOfferBean.setSalesUp(!specialOfferBean.isSalesUp());
                    }
                }
                refreshSortUi();
                page = 1;
                isUpRefresh = true;
                presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
                break;
            case R.id.viewSortPrice://价格排序
                // Mirrors the sales branch with the price flag: choosing price makes sortType 1,
                // and a repeat tap flips priceUp.
                if (type == 2) {
                    qualityBean.setPrice(true);
                    if (textPrice.isSelected()){
                        qualityBean.setPriceUp(!qualityBean.isPriceUp());
                    }
                } else if (type == 3) {
                    specialOfferBean.setPrice(true);
                    if (textPrice.isSelected()){
                        specialOfferBean.setPriceUp(!specialOfferBean.isPriceUp());
                    }
                }
                refreshSortUi();
                page = 1;
                isUpRefresh = true;
                presenetr.getGetRequest(getActivity(), ServerUrl.selectHomeListByPage, Constant.selectHomeListByPage1);
                break;
        }
    }

    /**
     * Needs typeList to have an entry at index. Does nothing until the header data has loaded.
     */
    private void setcheckMenu(int index) {
        if (homePageBean == null) {
            return;
        }
        startActivity(new Intent(getContext(), ProductListActivity.class).putExtra("typeId", homePageBean.getTypeList().get(index).getId()));
    }

    private void refreshSortUi() {
        // Any type other than 2 shows specialOfferBean, including type 1, when the sort bar is
        // hidden.
        if (type == 2){
            if (qualityBean.isPrice()){
                // The active key gets the selected text and the _select arrow for its direction;
                // the other key keeps its stored direction with a _normal arrow. The selected
                // flags are what the sort click handlers read to choose between switching key and
                // flipping direction.
                textPrice.setSelected(true);
                imagePrice.setImageResource(qualityBean.isPriceUp()?R.drawable.icon_up_select:R.drawable.icon_down_select);
                textSales.setSelected(false);
                imageSales.setImageResource(qualityBean.isSalesUp()?R.drawable.icon_up_normal:R.drawable.icon_down_normal);
            }else{
                textPrice.setSelected(false);
                imagePrice.setImageResource(qualityBean.isPriceUp()?R.drawable.icon_up_normal:R.drawable.icon_down_normal);
                textSales.setSelected(true);
                imageSales.setImageResource(qualityBean.isSalesUp()?R.drawable.icon_up_select:R.drawable.icon_down_select);
            }
        }else{
            if (specialOfferBean.isPrice()){
                textPrice.setSelected(true);
                imagePrice.setImageResource(specialOfferBean.isPriceUp()?R.drawable.icon_up_select:R.drawable.icon_down_select);
                textSales.setSelected(false);
                imageSales.setImageResource(specialOfferBean.isSalesUp()?R.drawable.icon_up_normal:R.drawable.icon_down_normal);
            }else{
                textPrice.setSelected(false);
                imagePrice.setImageResource(specialOfferBean.isPriceUp()?R.drawable.icon_up_normal:R.drawable.icon_down_normal);
                textSales.setSelected(true);
                imageSales.setImageResource(specialOfferBean.isSalesUp()?R.drawable.icon_up_select:R.drawable.icon_down_select);
            }
        }
    }
}
