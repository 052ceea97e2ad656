/*
 * Shows a shop's owner details and its goods in a two-column, paged grid, for the user id taken
 * from the starting intent. Every load goes through the presenter. setPublicInterfaceData supplies
 * the parameters for each request code, and replies come back to onPublicInterfaceSuccess or
 * onPublicInterfaceError with that same code. page, upRefresh and sortBean decide which page and
 * order are asked for, and whether a reply replaces or extends commodityArrayList.
 * Pull-to-refresh, load-more and the two sort headers each set that state before they request.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Commodity;
import com.cn.melvono.jiaju.bean.SortBean;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.CommodityAdapter;
import com.cn.melvono.jiaju.widget.GridItemDecoration;
import com.hjq.bar.TitleBar;
import com.hjq.image.ImageLoader;
import com.hjq.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopActivity extends MyActivity implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TitleBar tvTitle;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private PublicInterfaceePresenetr presenetr;
    private String userid;
    @BindView(R.id.iv_hear)
    ImageView ivHear;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageShopPrice)
    ImageView imagePrice;
    @BindView(R.id.imageShopSales)
    ImageView imageSales;
    @BindView(R.id.textShopPrice)
    TextView textPrice;
    @BindView(R.id.textShopSales)
    TextView textSales;
    @BindView(R.id.bg_pay_w_tr)
    View bgPayWTr;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tvname)
    TextView tvname;
    /**
     * Page number sent with the list request. It is reset to 1 by refresh and re-sorting, raised
     * by load-more, and stepped back when a load-more fails.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * True when the next list reply should replace the shown goods, false when it should be
     * appended.
     */
    private boolean upRefresh = true;
    CommodityAdapter commodityAdapter;
    /**
     * Holds only the most recently parsed page.
     */
    List<Commodity> commodities = new ArrayList<>();
    /**
     * All pages loaded so far. Item-click positions index into this list.
     */
    List<Commodity> commodityArrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }


    /**
     * isPrice picks the price or sales column. Each column keeps its own direction, so switching
     * columns restores that column's last direction.
     */
    private final SortBean sortBean = new SortBean();

    @Override
    protected void initView() {
        if (getStatusBarConfig() != null) {
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
        userid = getIntent().getStringExtra("userid");
        presenetr = new PublicInterfaceePresenetr(this);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        if (commodityAdapter == null) {
            commodityAdapter = new CommodityAdapter(getActivity());
        }
        //设置GridView的列数
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridItemDecoration(2, 5, true));
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(this);
        // Draws the sort headers from sortBean's starting values before any data arrives.
        refreshSortUi();
    }


    @Override
    protected void initData() {
        // Both the goods page and the owner's details are requested on every call, so refresh and
        // load-more also reload the header.
        showLoading();
        presenetr.getGetRequest(getActivity(), ServerUrl.selectShopListByUserid, Constant.selectShopListByUserid);
        presenetr.getGetRequest(getActivity(), ServerUrl.selectAppUserByUserid, Constant.selectAppUserByUserid);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // Works because replaceData makes the adapter show exactly this list, in this order.
        intent.putExtra("shop_id", commodityArrayList.get(position).getId());
        startActivity(intent);

    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> map = new HashMap<>();
        switch (requestCode) {
            case Constant.selectShopListByUserid://店铺分页列表

                map.put("userid", userid);
                map.put("page", page);
                map.put("rows", rows);
                // For example, with price active and isPriceUp false, this sends sortType 1 and
                // sortMode desc.
                map.put("sortType",sortBean.isPrice()?1:2);
                if (sortBean.isPrice()){
                    map.put("sortMode",sortBean.isPriceUp()?"asc":"desc");
                }else {
                    map.put("sortMode",sortBean.isSalesUp()?"asc":"desc");
                }
                return map;
            case Constant.selectAppUserByUserid:   //用户信息详情

                map.put("userid", userid);
                return map;


        }
        // Codes other than these two get no parameters.
        return null;
    }

    @OnClick({R.id.viewShopSortPrice, R.id.viewShopSortSales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewShopSortPrice:
                sortBean.setPrice(true);
                // isSelected still reflects the previous state here. Clicking the active header
                // flips its direction, while clicking the other header only makes it active with
                // its stored direction.
                if (textPrice.isSelected()){
                    sortBean.setPriceUp(!sortBean.isPriceUp());
                }
                break;
            case R.id.viewShopSortSales:
                sortBean.setPrice(false);
                if (textSales.isSelected()){
                    sortBean.setSalesUp(!sortBean.isSalesUp());
                }
                break;
       }
       refreshSortUi();
       // A new order starts again from page 1 and replaces the shown list.
       page = 1;
       upRefresh = true;
       // Only the goods list is re-requested here; the owner details stay as they are.
       presenetr.getGetRequest(getActivity(), ServerUrl.selectShopListByUserid, Constant.selectShopListByUserid);
    }

    @Override
    public void onPublicInterfaceSuccess(String msg, int requestCode) {
        showComplete();
        switch (requestCode) {
            case Constant.selectShopListByUserid://店铺分页列表

                // Stops whichever spinner is running, whether refresh or load-more triggered the
                // request.
                smartRefresh.closeHeaderOrFooter();
                // For example, with 20 items shown, a load-more of page 3 appends 10 to make 30,
                // while a refresh clears first and leaves just the new page.
                if (upRefresh) {
                    commodityArrayList.clear();
                }
                commodities = GsonUtils.getBeans(msg, Commodity.class);
                commodityArrayList.addAll(commodities);
                commodityAdapter.replaceData(commodityArrayList);
                break;
            case Constant.selectAppUserByUserid:   //用户信息详情

                UserBean bean = GsonUtils.getBean(msg, UserBean.class);
                // The owner's avatar and shop name fill the header.
                ImageLoader.with(this).load(bean.getHeadImg()).circle(5).into(ivHear);
                tvShopName.setText(bean.getShopName());
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String msg, int requestCode) {
        showComplete();
        if (requestCode == Constant.selectShopListByUserid) {
            smartRefresh.closeHeaderOrFooter();
            // A failed load-more asks for the same page next time.
            if (!upRefresh) {
                // For example, load-more moves page from 2 to 3; if it fails, page goes back to 2,
                // so the next load-more requests page 3 again.
                page--;
            }
        }
        toast(msg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before initData so the reply is appended rather than replacing the list.
        upRefresh = false;
        page = page + 1;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        upRefresh = true;
        page = 1;
        initData();
    }

    /**
     * Exactly one header is selected. The selected one shows the highlighted arrow and the other
     * the plain arrow, each pointing in its own column's stored direction.
     */
    private void refreshSortUi(){
        if (sortBean.isPrice()){
            textPrice.setSelected(true);
            imagePrice.setImageResource(sortBean.isPriceUp()?R.drawable.icon_up_select:R.drawable.icon_down_select);
            textSales.setSelected(false);
            imageSales.setImageResource(sortBean.isSalesUp()?R.drawable.icon_up_normal:R.drawable.icon_down_normal);
        }else {
            textPrice.setSelected(false);
            imagePrice.setImageResource(sortBean.isPriceUp()?R.drawable.icon_up_normal:R.drawable.icon_down_normal);
            textSales.setSelected(true);
            imageSales.setImageResource(sortBean.isSalesUp()?R.drawable.icon_up_select:R.drawable.icon_down_select);
        }
    }
}
