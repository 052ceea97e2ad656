/*
 * Shows the signed-in user's shopping cart as a paged list of groups (ShopBean), each holding
 * items (ShopListBean), lets the user tick items, change quantities, delete and check out, and
 * keeps a running total of the ticked items. Each server call goes through the presenter with a
 * Constant tag; setPublicInterfaceData builds that tag's parameters from fields set just before
 * the call (page, id, goods_num, deleteIds), and onPublicInterfaceSuccess or
 * onPublicInterfaceError handle the reply with the same tag. shopBeanArrayList is the one list
 * shared by the adapter, the check logic, the total and the id collection. calculateTotalAmount
 * also sets the select-all box, and isManual keeps that programmatic change from cascading back
 * into selectedAll. The checkout button's text doubles as the mode flag that decides between
 * checkout and delete.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.jiaju.OnShopCartItemListener;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.cn.melvono.jiaju.bean.SelectShopData;
import com.cn.melvono.jiaju.bean.ShopBean;
import com.cn.melvono.jiaju.common.MyLazyFragment;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.activity.BuyShopActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.adapter.ShopCartAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.dialog.MessageDialog;
import com.hjq.widget.layout.HintLayout;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements every listener itself, so the refresh layout, the cart adapter, the title bar and the
 * select-all CheckBox all call back into this one instance.
 */
public class ShoppingTrolleyFragment extends MyLazyFragment<HomeActivity> implements PublicInterfaceView, OnRefreshListener, OnLoadMoreListener, OnShopCartItemListener, OnTitleBarListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private PublicInterfaceePresenetr presenetr;
    /**
     * True makes the next list result replace the list (pull to refresh); false appends it (load
     * more). It also decides whether a failed list load rolls page back.
     */
    private boolean isUpRefresh = true;
    /**
     * 1-based page number, sent with rows as the page size; a page shorter than rows marks the end
     * of load-more.
     */
    private int page = 1;
    private int rows = 10;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_hint_icon)
    HintLayout ivHintIcon;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.parent_check)
    CheckBox parentCheck;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.btn_jiesuan)
    Button btnJiesuan;
    @BindView(R.id.tv_calculateTotalAmount)
    TextView tvCalculateTotalAmount;
    @BindView(R.id.Rl_01)
    RelativeLayout Rl01;
    /**
     * Built over the same shopBeanArrayList instance, so changes to that list are what it shows
     * once setNewData or replaceData is called.
     */
    ShopCartAdapter adapter;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_qingkong)
    TextView tvQingkong;
    /**
     * shopBeans holds only the last page parsed; shopBeanArrayList is the accumulated list that
     * the adapter shows and that every check, total and id pass walks.
     */
    List<ShopBean> shopBeans = new ArrayList<>();
    List<ShopBean> shopBeanArrayList = new ArrayList<>();
    /**
     * Set true by a touch on the select-all box and set false by calculateTotalAmount just before
     * it sets the box itself, so only user taps cascade to all items.
     */
    private boolean isManual = true;
    @BindView(R.id.total_num)
    TextView totalNum;
    //是否登录状态改变标识
    private boolean loginStatusChange = false;
    /**
     * Bound to the looper of the thread that creates the fragment; used to defer adapter refreshes
     * until the current check callback has returned.
     */
    private Handler upDataHandler = new Handler();
    public static ShoppingTrolleyFragment newInstance() {
        return new ShoppingTrolleyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_trolley;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        ImmersionBar.setTitleBar(getActivity(), titleBar);
        if (getAttachActivity().getStatusBarConfig() != null) {
            // 初始化沉浸式状态栏
            getAttachActivity().getStatusBarConfig().statusBarDarkFont(true).init();
        }
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // The adapter receives this fragment as its OnShopCartItemListener, which is how the group
        // and item check and click callbacks below are reached.
        adapter = new ShopCartAdapter(getActivity(), shopBeanArrayList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
        titleBar.setOnTitleBarListener(this);
        // The touch listener runs before the resulting check change, so isManual is already true
        // when onCheckedChanged sees a user tap.
        parentCheck.setOnTouchListener(this);
        parentCheck.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenetr is null until initView has run. This reloads from the first page.
        if (presenetr != null) {
            onRefresh(smartRefresh);
        }
    }

    @Override
    protected void initData() {
        // Both requests run on every refresh and every load-more: the paged cart list and the
        // count and address summary.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectOrderShopsByUserid, Constant.selectOrderShopsByUserid);
        presenetr.getGetRequest(getActivity(), ServerUrl.selectShopData, Constant.selectShopData);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int intertype) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        switch (intertype) {

            case Constant.selectOrderShopsByUserid:
                //查询购物车列表
                map.put("page", page);
                map.put("rows", rows);
                return map;
            case Constant.selectShopData:
                //这个是查询购物车的地址以及总数
                break;
            case Constant.updateOrderShopNum:
                // Both values must already be set by onChildItemClickListener or
                // updateOrderShopNum before this request is sent.
                map.put("id", id);//商品ID
                map.put("num", goods_num);//商品数量
                break;
            case Constant.deleteOrderShop:
                //删除的购物车
                map.put("ids", deleteIds);//删除的购物车Id
                return map;
            case Constant.deleteAllOrderShop:
                //删除所有的购物车
                break;
            case Constant.sureOrderShop:
                //结算物品数量
                map.put("ids", getids());//选中的购物车Id
                return map;
            default:
                return null;
        }
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String str, int tag) {
        switch (tag) {
            case Constant.selectOrderShopsByUserid:
                // A refresh clears first so page 1 replaces the list; load-more keeps the earlier
                // pages and appends.
                if (isUpRefresh) {
                    shopBeanArrayList.clear();
                }
                smartRefresh.closeHeaderOrFooter();
                shopBeans = GsonUtils.getBeans(str, ShopBean.class);
                // With rows = 10, a reply of 7 beans means no further page, so the footer is
                // finished with no-more-data set.
                if (shopBeans.size() < rows) {
                    //这样就代表结束了
                    smartRefresh.finishLoadMore(200, true, true);
                }
                shopBeanArrayList.addAll(shopBeans);
                adapter.setNewData(shopBeanArrayList);
                // Recomputing the total also brings the select-all box back in line with the new
                // list.
                tvCalculateTotalAmount.setText(calculateTotalAmount());
                break;
            case Constant.selectShopData:
                //这个是查询购物车的地址以及总数
                SelectShopData shopData = GsonUtils.getBean(str, SelectShopData.class);
                totalNum.setText("共" + shopData.getCount() + "件  收货地址："+shopData.getAddress());
                break;
            case Constant.deleteOrderShop:
                //删除的购物车
                shopBeanArrayList.clear();
                adapter.setNewData(shopBeanArrayList);
                onRefresh(smartRefresh);
                break;
            case Constant.deleteAllOrderShop:
                //删除所有的购物车
                shopBeanArrayList.clear();
                adapter.setNewData(shopBeanArrayList);
                tvCalculateTotalAmount.setText(calculateTotalAmount());
                break;
            case Constant.sureOrderShop:
                //结算物品数量
                BuyShop buyShop = GsonUtils.getBean(str, BuyShop.class);
                startActivity(new Intent(getContext(), BuyShopActivity.class).putExtra("buyShop", buyShop));

                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String str, int tag) {
        // Only a failed list load rolls back. If page 3 fails during load-more, page returns to 2,
        // so the next load-more asks for page 3 again. Every failing tag shows a toast.
        if (tag == Constant.selectOrderShopsByUserid) {
            smartRefresh.closeHeaderOrFooter();
            if (!isUpRefresh) {
                page--;
            }
        }
        toast(str);
    }

    /**
     * 加载数据
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raises page before requesting, so the list call sends the next page number.
        isUpRefresh = false;
        page++;
        initData();
    }

    /**
     * 刷新加载
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isUpRefresh = true;
        page = 1;
        initData();
    }

    /**
     * 父选中事件
     *
     * @param isChecked
     * @param groupPosition
     */
    @Override
    public void OnParentCheckedListener(boolean isChecked, int groupPosition) {
        // Ticking or unticking a group applies the same state to every item in it.
        shopBeanArrayList.get(groupPosition).setChecked(isChecked);
        List<ShopBean.ShopListBean> shopList = shopBeanArrayList.get(groupPosition).getShopList();
        for (ShopBean.ShopListBean shopListBean : shopList) {
            shopListBean.setChecked(isChecked);
        }
        shopBeanArrayList.get(groupPosition).setShopList(shopList);
        // The adapter refresh is posted rather than run directly, so it happens after the
        // adapter's own check callback returns.
        upDataHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.replaceData(shopBeanArrayList);
            }
        });
        // The total can be computed at once because the model is already updated, even though the
        // redraw is deferred.
        tvCalculateTotalAmount.setText(calculateTotalAmount());
    }

    /**
     * 子选中事件
     *
     * @param isChecked
     * @param groupPosition 父索引
     * @param childPosition 子索引
     */
    @Override
    public void OnChildCheckedListener(boolean isChecked, int groupPosition, int childPosition) {
        // After one item changes, the group is ticked only if every item in it is ticked. For
        // example, with 3 items and 2 ticked the group is false; ticking the third makes it true.
        // An empty item list leaves it true.
        List<ShopBean.ShopListBean> shopList = shopBeanArrayList.get(groupPosition).getShopList();
        shopList.get(childPosition).setChecked(isChecked);

        boolean isAllCheck = true;

        for (ShopBean.ShopListBean shopListBean : shopList) {
            if (!shopListBean.isChecked()) {
                isAllCheck = false;
            }
        }
        shopBeanArrayList.get(groupPosition).setChecked(isAllCheck);
        upDataHandler.post(new Runnable() {
            @Override
            public void run() {
              adapter.setNewData(shopBeanArrayList);
            }
        });
        tvCalculateTotalAmount.setText(calculateTotalAmount());
    }
    /**
     * goods_num and id hold the last clicked item's count and cart id, read by
     * setPublicInterfaceData for the update request.
     */
    private int goods_num;
    private String id;
    /**
     * 购物车子item事件
     *
     * @param v
     * @param position      子条目
     * @param groupPosition 父条目
     */
    @Override
    public void onChildItemClickListener(View v, int position, int groupPosition) {
        // Count and id are read before the switch, so every branch, including delete, works on
        // this item.
        goods_num = shopBeanArrayList.get(groupPosition).getShopList().get(position).getShop_num();
        id = shopBeanArrayList.get(groupPosition).getShopList().get(position).getId();
        switch (v.getId()) {
            //这里做的加减法购物车的数量哦
            //减
            case R.id.goods_add:
                // The view with id goods_add lowers the count but never below 1; at 1 it only
                // shows a toast and sends nothing.
                if (goods_num > 1) {
                    goods_num--;
                    shopBeanArrayList.get(groupPosition).getShopList().get(position).setShop_num(goods_num);
                    // The local model and total change first, and the server update follows.
                    adapter.setNewData(shopBeanArrayList);
                    tvCalculateTotalAmount.setText(calculateTotalAmount());
                    updateOrderShopNum(goods_num);
                } else {
                    toast("最少选择一个");
                }
                break;
            //加
            case R.id.goods_jian:
                // The view with id goods_jian raises the count, with no upper limit checked here.
                goods_num++;
                shopBeanArrayList.get(groupPosition).getShopList().get(position).setShop_num(goods_num);
                adapter.setNewData(shopBeanArrayList);
                tvCalculateTotalAmount.setText(calculateTotalAmount());
                updateOrderShopNum(goods_num);
                break;
            case R.id.textDeleteItem:
                //视为单个删除
                deleteIds = new Gson().toJson(Collections.singletonList(id));
                deleteOrderShopdiadloa(0,"确认将这个宝贝删除？");
                break;
        }
    }

    /**
     * 修改商品数量
     */
    private void updateOrderShopNum(int num) {
        // Stores the count in goods_num, which setPublicInterfaceData sends as "num" together with
        // id.
        goods_num = num;
        presenetr.getPostTokenRequest(getActivity(), ServerUrl.updateOrderShopNum, Constant.updateOrderShopNum);
    }

    /**
     * 全选之用户点击
     *
     * @param view
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the touch still reach the CheckBox, which then toggles and fires
        // onCheckedChanged.
        isManual = true;
        return false;
    }


    //全选按钮选中逻辑
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Cascades only for a user tap; the setChecked call in calculateTotalAmount runs after
        // isManual is cleared and is ignored here.
        if (isManual) {
            selectedAll(isChecked);
        } else {
            isManual = false;
        }
    }

    /**
     * 全选
     *
     * @param isSelectedAll
     */
    private void selectedAll(boolean isSelectedAll) {
        // Applies one state to every group and every item, then refreshes and recomputes the
        // total.
        for (ShopBean shopBean : shopBeanArrayList) {
            shopBean.setChecked(isSelectedAll);
            List<ShopBean.ShopListBean> shopList = shopBean.getShopList();
            for (ShopBean.ShopListBean shopListBean : shopList) {
                shopListBean.setChecked(isSelectedAll);
            }

        }
        upDataHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.setNewData(shopBeanArrayList);
            }
        });
        tvCalculateTotalAmount.setText(calculateTotalAmount());
    }

    /**
     * 动态计算合计总价
     *
     * @return
     */
    private String calculateTotalAmount() {
        // Sums sku_money times shop_num over ticked items as a float. Any unticked group or item
        // makes isAllCheck false. For example, a ticked item at 12.5 × 2 plus an unticked item
        // gives 25.0 with select-all off. It also sets the select-all box.
        float totalMoney = 0f;
        boolean isAllCheck = true;
        for (ShopBean shopBean : shopBeanArrayList) {
            if (!shopBean.isChecked()) {
                isAllCheck = false;
            }
            List<ShopBean.ShopListBean> shopList = shopBean.getShopList();
            for (ShopBean.ShopListBean shopListBean : shopList) {
                if (shopListBean.isChecked()) {
                    totalMoney = (float) (totalMoney + shopListBean.getSku_money() * shopListBean.getShop_num());
                } else {
                    isAllCheck = false;
                }
            }
        }
        // Must come before parentCheck.setChecked, otherwise the resulting onCheckedChanged would
        // call selectedAll and rewrite every item.
        isManual = false;

        // An empty cart always unticks select-all, because isAllCheck would otherwise stay true.
        if (shopBeanArrayList.size() == 0) {
            parentCheck.setChecked(false);
        } else {
            parentCheck.setChecked(isAllCheck);
        }
        return "合计: ¥ " + String.valueOf(totalMoney);
    }

    /**
     * 管理
     *
     * @param v
     */
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The button text is the mode: "去结算" means checkout mode, so a tap switches to manage
        // (delete) mode, and otherwise back.
        if (btnJiesuan.getText().toString().equals("去结算")) {
            titleBar.setRightTitle("完成");
            btnJiesuan.setText("删除");
            tvCalculateTotalAmount.setVisibility(View.GONE);
            tvQingkong.setVisibility(View.VISIBLE);
        } else {
            tvCalculateTotalAmount.setVisibility(View.VISIBLE);
            tvQingkong.setVisibility(View.GONE);
            btnJiesuan.setText("去结算");
            titleBar.setRightTitle("管理");
        }
    }

    @OnClick({R.id.btn_jiesuan, R.id.tv_qingkong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //结算
            case R.id.btn_jiesuan:
                // The same text check picks checkout or a delete of the ticked items.
                if (btnJiesuan.getText().toString().equals("去结算")) {
                    presenetr.getPostTokenRequest(getActivity(), ServerUrl.sureOrderShop, Constant.sureOrderShop);
                } else if (btnJiesuan.getText().toString().equals("删除")) {
                    // Also refills stringList, whose size the dialog shows.
                    deleteIds = getids();
                    // With nothing ticked the user gets a toast and no dialog appears.
                    if(stringList.size()==0){
                        toast("您还没有选择商品了");
                        return;
                    }
                    //删除
                    deleteOrderShopdiadloa(0,"确认将这"+stringList.size()+"个宝贝删除？");
                }
                break;
            //清空
            case R.id.tv_qingkong:
                //清空购物车
                if (tvQingkong.getText().toString().equals("清空")) {
                    deleteOrderShopdiadloa(1,"您确认清空购物车吗?");
                }
                break;
        }
    }

    /**
     * 选中条目的id
     */
    List<String> stringList=new ArrayList<>();
    /**
     * 获取ids
     * @return
     */
    private String getids() {
        // Collects the ids of ticked items across all groups, based only on item state, and
        // returns them as a JSON array string. For example, two ticked items give a two-element
        // array.
        stringList.clear();
        for (ShopBean shopBean : shopBeanArrayList) {
            shopBean.isChecked();
            List<ShopBean.ShopListBean> shopList = shopBean.getShopList();
            for (ShopBean.ShopListBean shopListBean : shopList) {
                if (shopListBean.isChecked()) {
                    //这个是子类选中的id
                    stringList.add(shopListBean.getId());
                }
            }
        }

        return new Gson().toJson(stringList);
    }

    /**
     * 要删除的购物车Id（单个删除或选中的）
     */
    private String deleteIds;
    /**
     * Type 0 deletes deleteIds (tag 13). Any other type clears the whole cart (tag 14).
     */
    private void deleteOrderShopdiadloa(int type,String dialogMessage) {
        // Nothing is sent until the user confirms; cancel only closes the dialog.
        new MessageDialog.Builder(getActivity())
                .setMessage(dialogMessage)
                // 确定按钮文本
                .setConfirm("残忍放弃")
                .setCancel("考虑一下")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (type==0){
                            //删除
                            presenetr.getPostTokenRequest(getActivity(), ServerUrl.deleteOrderShop, Constant.deleteOrderShop);
                        }else {
                            //清空购物车
                            presenetr.getPostTokenRequest(getActivity(), ServerUrl.deleteAllOrderShop, Constant.deleteAllOrderShop);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 是否登陆
     */
    public void loginSuccessRefresh() {
        // Before initView the adapter is null. This only redraws the current list and sends no
        // request.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
