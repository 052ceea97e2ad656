/*
 * Shows one product and lets the user buy it, add it to the cart, share it, visit the store or
 * chat with it. initView reads the product id, and initData asks for the product details. The
 * success callback parses them into goodsDetail and calls setdata to fill the banner, prices,
 * detail images and the first evaluation. goodsDetail is shared state that most actions read, and
 * it stays null until that response arrives. The buy dialog stores the chosen sku, color and count
 * in fields before the order or cart request is sent. The right title button asks for a QR code
 * and opens a share dialog with it.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.R;
import com.cn.melvono.bean.BuyShop;
import com.cn.melvono.bean.GoodsDetail;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.adapter.ImgAdapter;
import com.cn.melvono.ui.adapter.ImgAdedetilasapter;
import com.cn.melvono.ui.dialog.PayDialog;
import com.cn.melvono.ui.dialog.ShareDialog;
import com.cn.melvono.ui.fragment.MyFragment;
import com.cn.melvono.utils.TimeUtils;
import com.cn.melvono.widget.GridItemDecoration;
import com.hjq.image.ImageLoader;
import com.hjq.toast.ToastUtils;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoodsDetailActivity extends MyActivity implements PublicInterfaceView {
    @BindView(R.id.goods_img)
    XBanner goodsImg;
    @BindView(R.id.specifications)
    TextView specifications;
    @BindView(R.id.specifications_tv)
    TextView specificationsTv;
    @BindView(R.id.add_buy)
    TextView addBuy;
    @BindView(R.id.now_buy)
    TextView nowBuy;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.volume)
    TextView volume;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.current_price)
    TextView currentPrice;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.in_shop)
    TextView inShop;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.evl_constrain)
    ConstraintLayout evlConstrain;
    @BindView(R.id.evl_name)
    TextView evlName;
    @BindView(R.id.headimg)
    ImageView headimg;
    @BindView(R.id.evl_img_recycle)
    RecyclerView evlImgRecycle;
    @BindView(R.id.evl_content)
    TextView evlContent;
    @BindView(R.id.evl_more)
    TextView evlMore;

    /**
     * Replaced on every successful detail response and read by setdata, the click handlers and the
     * order maps.
     */
    GoodsDetail goodsDetail;

    ImgAdedetilasapter detailImgAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Sent as "shopid" in the detail request.
     */
    private String mshopid;

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        mshopid = getIntent().getStringExtra("shop_id");
        // Draws the original price struck through, next to the current price.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The QR request needs a login because its map reads the user's id.
        if (isLogin()) {
            presenetr.getGetRequest(this, ServerUrl.createQrcode, Constant.createQrcode);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * Holds the banner URLs from the last setdata call.
     */
    private List<String> banners;


    public void setdata() {
        // Does nothing until a detail response has been parsed.
        if (goodsDetail != null) {
            goodsName.setText(goodsDetail.getShopName());
            volume.setText(String.format("成交量: %s", goodsDetail.getSaleNum()));
            originalPrice.setText(String.format("%s", getString(R.string.test01) + goodsDetail.getSellPrice()));
            currentPrice.setText(String.format("%s", getString(R.string.test01) + goodsDetail.getRealPrice()));
            shopTv.setText(goodsDetail.getStore_name());
            ImageLoader.with(this).load(goodsDetail.getShopImg()).into(shopImg);
            // imgUrls is split on commas, so "a.jpg,b.jpg" gives two banner pages. A single URL
            // without a comma becomes a one-item list.
            if (goodsDetail.getImgUrls().contains(",")) {
                String[] imgs = goodsDetail.getImgUrls().split(",");
                banners = Arrays.asList(imgs);
            } else {
                banners = new ArrayList<>();
                banners.add(goodsDetail.getImgUrls());
            }

            // The banner is given plain URL strings as models, and the adapter below casts each
            // model back to String to load it into its page's ImageView.
            goodsImg.setData(banners, null);
            goodsImg.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageLoader.with(getActivity()).load((String) model).into(((ImageView) view));
                }
            });


            // The detail images go into a vertical list under the product info.
            List<String> detilas = TimeUtils.getStiringlist(goodsDetail.getDetilas());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            detailImgAdapter = new ImgAdedetilasapter(detilas);
            recyclerView.setAdapter(detailImgAdapter);
            // A non-null nickname decides whether the evaluation block is filled. Without one, the
            // whole block is hidden.
            if (goodsDetail.getShopEva().getNickname() != null) {
                evlContent.setText(goodsDetail.getShopEva().getContent());
                evlName.setText(goodsDetail.getShopEva().getNickname());
                ImageLoader.with(this).load(goodsDetail.getShopEva().getHead_img()).circle().into(headimg);
                List<String> evlsimg;
                // A null or empty img_urls skips only the image grid, and the evaluation text,
                // name and avatar are still shown.
                if (goodsDetail.getShopEva().getImg_urls() != null && !goodsDetail.getShopEva().getImg_urls().equals("")) {
                    if (goodsDetail.getShopEva().getImg_urls().contains(",")) {
                        String[] evlimg = goodsDetail.getShopEva().getImg_urls().split(",");
                        evlsimg = Arrays.asList(evlimg);
                    } else {
                        evlsimg = new ArrayList<>();
                        evlsimg.add(goodsDetail.getShopEva().getImg_urls());
                    }
                    imgAdapter = new ImgAdapter(evlsimg);
                    // The evaluation images are laid out in five columns.
                    evlImgRecycle.setLayoutManager(new GridLayoutManager(this, 5));
                    evlImgRecycle.addItemDecoration(new GridItemDecoration(5, 10, true));
                    evlImgRecycle.setAdapter(imgAdapter);
                    imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped position indexes the same list the adapter was built
                            // from, so the opened image matches the tapped one.
                            ImageActivity.start(getActivity(), evlsimg.get(position));
                        }
                    });
                }

            } else {
                evlConstrain.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void initData() {
        // Starts the detail request that fills goodsDetail.
        presenetr.getGetRequest(this, ServerUrl.selectShopByid, Constant.selectShopByid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    ImgAdapter imgAdapter;

    @OnClick({R.id.add_buy, R.id.now_buy, R.id.in_shop, R.id.service, R.id.specifications_tv, R.id.evl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_shop:
                // Reads goodsDetail, which is set only after the tag 9 response has arrived; until
                // then the tap does nothing.
                if (goodsDetail != null) {
                    startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("userid", goodsDetail.getShop_userid()));
                }
                break;
            case R.id.evl_more:
                if (goodsDetail != null) {
                    startActivity(new Intent(getActivity(), CommodityEvaluationActivity.class).putExtra("shopid", goodsDetail.getShopid()));
                }
                break;
            // The specification row opens the dialog without a login check. Login is checked
            // later, inside the dialog's buy and add callbacks.
            case R.id.specifications_tv:
                buy();
                break;
            case R.id.add_buy:
            case R.id.now_buy:
                // The cart and buy-now buttons both open the same dialog, and which request is
                // sent depends on the callback the dialog fires.
                if (isLogin()) {
                    buy();
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.service:
                if (isLogin()) {
                    if (goodsDetail != null) {
                        // The chat is started with the logged-in user and the product's email.
                        MyFragment.startChat(getActivity(), userBean(), goodsDetail.getEmail());
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }


    /**
     * Shows the SKU dialog. The chosen sku, color and count are stored in fields because
     * setPublicInterfaceData reads them when the presenter builds tags 11 and 12. Before the tag 9
     * response has arrived there is nothing to show.
     */
    public void buy() {
        // Returning early here also means the order maps can read goodsDetail without a null
        // check.
        if (goodsDetail == null) {
            return;
        }
        new PayDialog.Builder(this)
                .setGoods(goodsDetail)
                .setPayOnlisenter(new PayDialog.PayOnlisenter() {
                    @Override
                    public void OnNowPay(String skuid, String colorid, int num) {
                        if (isLogin()) {
                            // The choice is stored before the request is sent, because the map for
                            // this tag is built from these fields.
                            mkuid = skuid;
                            mcolorid = colorid;
                            mnunm = num;
                            presenetr.getPostTokenRequest(GoodsDetailActivity.this, ServerUrl.buyOrderShop, Constant.buyOrderShop);
                        } else {
                            startActivity(LoginActivity.class);
                        }
                    }

                    @Override
                    public void OnAddPay(String skuid, String colorid, int num) {
                        if (isLogin()) {
                            mkuid = skuid;
                            mcolorid = colorid;
                            mnunm = num;
                            presenetr.getPostTokenRequest(GoodsDetailActivity.this, ServerUrl.addOrderShop, Constant.addOrderShop);
                        } else {
                            startActivity(LoginActivity.class);
                        }
                    }
                }).show();
    }

    /**
     * These fields hold the latest dialog choice and are overwritten by each buy or add callback.
     */
    private String mkuid, mcolorid;
    private int mnunm;

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> map = new HashMap<String, Object>();
        switch (tag) {
            case Constant.selectShopByid:
                map.put("shopid", mshopid);
                // The user id is added only when logged in, so the product can be viewed
                // anonymously.
                if (isLogin()) {
                    map.put("userid", userBean().getId());
                }
                return map;
            case Constant.createQrcode:
                map.put("userid", userBean().getId());
                return map;
            case Constant.buyOrderShop:
                map.put("userid", userBean().getId());
                // goodsDetail is non-null here, because the dialog that sends this tag opens only
                // after the details have loaded.
                map.put("shopid", goodsDetail.getShopid());
                map.put("skuid", mkuid);
                map.put("colorid", mcolorid);
                map.put("num", mnunm);
                return map;
            case Constant.addOrderShop:
                map.put("userid", userBean().getId());
                map.put("shopid", goodsDetail.getShopid());
                map.put("skuid", mkuid);
                map.put("colorid", mcolorid);
                map.put("num", mnunm);
                return map;

        }
        // Any other tag gets null.
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String resopnse, int tag) {
        switch (tag) {
            case Constant.selectShopByid:
                // Parses the response into goodsDetail and refills the views from it.
                goodsDetail = GsonUtils.getBean(resopnse, GoodsDetail.class);
                setdata();
                break;
            case Constant.createQrcode:
                // The raw response string is handed to the share dialog as its QR content.
                new ShareDialog.Builder(this)
                        .setShare_qr(resopnse)
                        .setShareLentser(new ShareDialog.shareLentser() {
                            @Override
                            public void share() {
                                ToastUtils.show("分享");
                            }
                        }).show();

                break;
            case Constant.buyOrderShop:
                BuyShop buyShop = GsonUtils.getBean(resopnse, BuyShop.class);
                // The parsed order is passed to the checkout screen under the key "buyShop".
                startActivity(new Intent(this, BuyShopActivity.class).putExtra("buyShop", buyShop));
                break;
            case Constant.addOrderShop:
                // Adding to the cart only shows a toast, and the user stays on this screen.
                ToastUtils.show("添加购物车成功");
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // Failures of every tag are only shown as a toast.
        ToastUtils.show(error);
    }
}
