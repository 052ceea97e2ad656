/*
 * Shows one product and lets the user buy it, add it to the cart, chat with the seller or open the
 * shop and its reviews. initView registers for EventBus, creates the presenter and reads the
 * product id. initData then sends the fetch, and setPublicInterfaceData supplies the parameters
 * for each request tag. onPublicInterfaceSuccess dispatches the responses by tag: the product
 * response is parsed into goodsDetail and rendered by setdata, and the order responses open the
 * order screen or show a toast. EventBus events carry the last video position and path, which the
 * banner adapter and the video player screen then use. Registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.cn.melvono.jiaju.bean.GoodsDetail;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.EventBusModel;
import com.cn.melvono.jiaju.ui.adapter.ImgAdapter;
import com.cn.melvono.jiaju.ui.adapter.ImgAdedetilasapter;
import com.cn.melvono.jiaju.ui.adapter.MultipleTypesAdapter;
import com.cn.melvono.jiaju.ui.dialog.PayDialog;
import com.cn.melvono.jiaju.ui.dialog.ShareDialog;
import com.cn.melvono.jiaju.ui.fragment.MyFragment;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.cn.melvono.jiaju.utils.TimeUtils;
import com.cn.melvono.jiaju.widget.GridItemDecoration;
import com.hjq.image.ImageLoader;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Product detail screen. The shop_id extra drives selectShopByid, whose result fills the banner,
 * prices, shop, detail images and first review. buyOrderShop and addOrderShop buy or add to cart;
 * tag 25 shows a share dialog.
 */
public final class GoodsDetailActivity extends MyActivity implements PublicInterfaceView, MultipleTypesAdapter.OnVideoClickListener {

    @BindView(R.id.goods_img)
    Banner banner;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.volume)
    TextView volume;
    @BindView(R.id.current_price)
    TextView currentPrice;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.original_price_title)
    TextView originalPriceTitle;
    @BindView(R.id.tv_send_address)
    TextView tv_send_address;
    @BindView(R.id.specifications_tv)
    TextView specificationsTv;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.in_shop)
    TextView inShop;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.headimg)
    ImageView headimg;
    @BindView(R.id.evl_name)
    TextView evlName;
    @BindView(R.id.evl_content)
    TextView evlContent;
    @BindView(R.id.evl_img_recycle)
    RecyclerView evlImgRecycle;
    @BindView(R.id.evl_more)
    TextView evlMore;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.evl_constrain)
    LinearLayout evlConstrain;
    @BindView(R.id.add_buy)
    TextView addBuy;
    @BindView(R.id.now_buy)
    TextView nowBuy;
    ImgAdedetilasapter detailImgAdapter;
    ImgAdapter imgAdapter;
    StandardGSYVideoPlayer  player;
    GoodsDetail goodsDetail;
    /**
     * Holds at most one video entry, at index 0, followed by the image entries. It feeds the
     * banner adapter and the click index arithmetic.
     */
    private List<BannerBean>banners=new ArrayList<>();
    private String path;
    /**
     * Last playback position received from getPlaySeek. It stays 0 until the first type 1 event
     * and is passed to PlayVideoActivity.
     */
    private long seek=0;
    /**
     * Only the image URLs of banners, in banner order, so the image viewer never sees the video
     * entry.
     */
    private ArrayList<String>images=new ArrayList<>();
    /**
     * Set by the PayDialog callbacks before buyOrderShop or addOrderShop. setPublicInterfaceData
     * reads them back when it builds those requests.
     */
    private String mkuid,mcolorid;
    private int mnunm;
    private String mshopid;
    /**
     * Created in setdata and later updated by getPlaySeek with the received file path.
     */
    private MultipleTypesAdapter multipleTypesAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }
    @Override
    protected void initView() {
        // Needed before any EventBusModel can reach getPlaySeek; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        presenetr=new PublicInterfaceePresenetr(this);
        // Sent as shopid in the selectShopByid request. getStringExtra gives null when the extra
        // is absent.
        mshopid=getIntent().getStringExtra("shop_id");
        // Draws the original price struck through, beside the current price.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // This can fire before the selectShopByid response. With no goodsDetail yet, or when logged
        // out, the price shows the placeholder. Otherwise it shows the real and sell prices.
        loginStatusLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                // INVISIBLE rather than GONE keeps the space of the original-price row, so the
                // layout does not shift when login state changes.
                originalPriceTitle.setVisibility(isLogin?View.VISIBLE:View.INVISIBLE);
                originalPrice.setVisibility(isLogin?View.VISIBLE:View.INVISIBLE);
                if (goodsDetail!=null&&isLogin){
                    currentPrice.setText(String.format("%s", getString(R.string.test01)+goodsDetail.getRealPrice()));
                    originalPrice.setText(String.format("%s",getString(R.string.test01)+goodsDetail.getSellPrice()));
                }else {
                    currentPrice.setText("￥ -");
                }
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    /**
     * Renders goodsDetail once the product response arrives: the text fields, the banner built
     * from the video and images, the detail image list and the first review.
     */
    public void setdata() {
        if (goodsDetail!=null){
            goodsName.setText(goodsDetail.getShopName());
            volume.setText(String.format("成交量: %s", goodsDetail.getSaleNum()));
            // The real price is written first and then overwritten by the login branch below,
            // which shows the placeholder when logged out.
            currentPrice.setText(String.format("%s",getString(R.string.test01)+goodsDetail.getRealPrice()));
            boolean isLogin=isLogin();
            originalPriceTitle.setVisibility(isLogin?View.VISIBLE:View.INVISIBLE);
            originalPrice.setVisibility(isLogin?View.VISIBLE:View.INVISIBLE);
            if (isLogin){
                currentPrice.setText(String.format("%s", getString(R.string.test01)+goodsDetail.getRealPrice()));
                originalPrice.setText(String.format("%s",getString(R.string.test01)+goodsDetail.getSellPrice()));
            }else {
                currentPrice.setText("￥ -");
            }
            shopTv.setText(goodsDetail.getStore_name());
            tv_send_address.setText(goodsDetail.getAddress());
            ImageLoader.with(this).load(goodsDetail.getShopImg()).into(shopImg);
            // The image URLs come as one comma-separated string. For example, "a.jpg,b.jpg" yields
            // two image pages, a single URL with no comma takes the else-if branch and yields one,
            // and null adds none.
            if (goodsDetail.getImgUrls()!=null&&goodsDetail.getImgUrls().contains(",")){
                List<String>imghead= Arrays.asList(goodsDetail.getImgUrls().split(","));
                for (String str:imghead){
                    BannerBean bannerBean=new BannerBean();
                    bannerBean.setType(1);
                    bannerBean.setImgUrl(str);
                    banners.add(bannerBean);
                }
            }else if (!TextUtils.isEmpty(goodsDetail.getImgUrls())){
                BannerBean bannerBean = new BannerBean();
                bannerBean.setType(1);
                bannerBean.setImgUrl(goodsDetail.getImgUrls());
                banners.add(bannerBean);
            }
            if (!TextUtils.isEmpty(goodsDetail.getVideo())){
                BannerBean bannerBean=new BannerBean();
                bannerBean.setType(2);
                bannerBean.setVideoUrl(goodsDetail.getVideo());
                bannerBean.setVideoImg(goodsDetail.getVideoImg());
                bannerBean.setTitle(goodsDetail.getShopName());
                // Inserting at index 0 makes the video the first banner page, ahead of every
                // image.
                banners.add(0,bannerBean);
            }
            // Copies the type 1 URLs in banner order, so images index i matches banner position i
            // plus the number of video entries.
            for (BannerBean bannerBean:banners){
                if (bannerBean.getType()==1){
                    images.add(bannerBean.getImgUrl());
                }
            }
            multipleTypesAdapter=new MultipleTypesAdapter(this, banners,this);
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(multipleTypesAdapter)
                    .setIndicator(new NumIndicator(this))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    })
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Example: a video and two images give banners.size() 3 and
                            // images.size() 2, so tapping page 2 opens images index 1.
                            Log.d("HTTPS","OnBannerClick="+position);
                            // A video page before the images shifts the banner index by one.
                            ImageActivity.start(GoodsDetailActivity.this,images ,position-(banners.size()-images.size()));
                        }
                    });
            // The detail images come from getDetilas through TimeUtils and are shown as a vertical
            // list. A tap opens the viewer on a fresh ArrayList copy, starting at the tapped
            // index.
            List<String>list=TimeUtils.getStiringlist(goodsDetail.getDetilas());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            detailImgAdapter = new ImgAdedetilasapter(list);
            recyclerView.setAdapter(detailImgAdapter);
            detailImgAdapter.setOnItemClickListener((adapter, view, position) -> ImageActivity.start(getActivity(), new ArrayList<>(list), position));
            // The review block is filled only when the first review has a nickname; otherwise the
            // whole block is hidden.
            if (goodsDetail.getShopEva().getNickname()!=null){
                evlContent.setText(goodsDetail.getShopEva().getContent());
                evlName.setText(goodsDetail.getShopEva().getNickname());
                ImageLoader.with(this).load(goodsDetail.getShopEva().getHead_img()).circle().into(headimg);
                // Review images use the same comma splitting as the banner. A single URL goes into
                // a new ArrayList, and an empty or null string leaves the grid without an adapter.
                if (goodsDetail.getShopEva().getImg_urls()!=null&&!goodsDetail.getShopEva().getImg_urls().equals("")){
                    List<String>evlsimg;
                    if (goodsDetail.getShopEva().getImg_urls().contains(",")){
                        evlsimg=Arrays.asList(goodsDetail.getShopEva().getImg_urls().split(","));
                    }else {
                        evlsimg=new ArrayList<>();
                        evlsimg.add(goodsDetail.getShopEva().getImg_urls());
                    }
                    imgAdapter=new ImgAdapter(evlsimg);
                    // Five columns, spaced by GridItemDecoration with 10 and true.
                    evlImgRecycle.setLayoutManager(new GridLayoutManager(this, 5));
                    evlImgRecycle.addItemDecoration(new GridItemDecoration(5,10,true));
                    evlImgRecycle.setAdapter(imgAdapter);
                    imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens only the tapped review image, not the whole list.
                            ImageActivity.start(getActivity(), evlsimg.get(position));
                        }
                    });
                }
            }else {
                evlConstrain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        // selectShopByid fetches the product. It is sent with setPublicInterfaceData's map, and the
        // response is rendered by setdata().
        presenetr.getGetRequest(this, ServerUrl.selectShopByid,Constant.selectShopByid);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.service, R.id.evl_more, R.id.add_buy, R.id.now_buy,R.id.in_shop,R.id.specifications_tv})
    public void onViewClicked(View view) {
        // Every button acts on the product, so taps do nothing until selectShopByid has loaded it.
        if (goodsDetail==null){
            return;
        }
        // Chat, add to cart and buy now require login and open LoginActivity otherwise. The shop
        // and review screens do not. specifications_tv opens the picker without a check, because
        // its confirm callbacks check login themselves.
        switch (view.getId()) {
            case R.id.service:
                if (isLogin()){
                    MyFragment.startChat(getActivity(), userBean(), goodsDetail.getEmail());
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.in_shop://进店
                // The shop screen is keyed by the seller's user id, not by the product id.
                startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("userid",goodsDetail.getShop_userid()));
                break;
            case R.id.evl_more:
                // The review list is keyed by the product id taken from the loaded product.
                startActivity(new Intent(getActivity(), CommodityEvaluationActivity.class).putExtra("shopid",goodsDetail.getShopid()));
                break;
            case R.id.add_buy://加入购物车
                if (isLogin()){
                    buy();
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.now_buy://立即购买
                if (isLogin()){
                    buy();
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.specifications_tv:
                buy();
                break;
        }
    }
    /**
     * Opens the spec picker. Either confirm stores sku, color and quantity first, because the
     * request is built from those fields. Buy now posts buyOrderShop, add to cart addOrderShop.
     */
    public void buy(){
        // The dialog receives the loaded goodsDetail, which onViewClicked has already checked is
        // non-null.
        new PayDialog.Builder(this).setGoods(goodsDetail).setPayOnlisenter(new PayDialog.PayOnlisenter() {
            @Override
            public void OnNowPay(String skuid, String cplorid, int num) {
                // Checked again here because specifications_tv can open the dialog while logged
                // out.
                if (isLogin()){
                    mkuid=skuid;
                    mcolorid=cplorid;
                    mnunm=num;
                    presenetr.getPostTokenRequest(GoodsDetailActivity.this,ServerUrl.buyOrderShop,Constant.buyOrderShop);
                }else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void OnAddPay(String skuid, String cplorid, int num) {
                // Same fields as the buy-now callback; only the URL and tag differ, so the
                // response goes to the cart branch.
                if (isLogin()){
                    mkuid=skuid;
                    mcolorid=cplorid;
                    mnunm=num;
                    presenetr.getPostTokenRequest(GoodsDetailActivity.this,ServerUrl.addOrderShop,Constant.addOrderShop);
                }else {
                    startActivity(LoginActivity.class);
                }

            }
        }).show();
    }
    @Override
    public Map<String, Object> setPublicInterfaceData(int httpTAG) {
        Map<String,Object>map=new HashMap<>();
        switch (httpTAG){
            case Constant.selectShopByid:
                map.put("shopid",mshopid);
                // userid is optional for the product fetch and is sent only when logged in.
                if (isLogin()){
                    map.put("userid",userBean().getId());
                }
                return map;
            case 25:
                // Unlike the product fetch, this tag always needs a logged-in user because it
                // reads userBean() unconditionally.
                map.put("userid",userBean().getId());
                return map;
            case Constant.buyOrderShop:
                map.put("userid",userBean().getId());
                // These cases read goodsDetail, so they rely on the product having loaded, which
                // onViewClicked enforces.
                map.put("shopid",goodsDetail.getShopid());
                map.put("skuid",mkuid);
                map.put("colorid",mcolorid);
                // num is the quantity chosen in the picker, autoboxed to Integer in the map.
                map.put("num",mnunm);
                return map;
            case Constant.addOrderShop:
                map.put("userid",userBean().getId());
                map.put("shopid",goodsDetail.getShopid());
                map.put("skuid",mkuid);
                map.put("colorid",mcolorid);
                map.put("num",mnunm);
                return map;
        }
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int httpTAG) {
        switch (httpTAG){
            case Constant.selectShopByid:
                // setdata reads goodsDetail directly, so the field must be assigned before the
                // call.
                goodsDetail= GsonUtils.getBean(data,GoodsDetail.class);
                setdata();
                break;
            case 25:
                // The tag 25 response is handed to the dialog as the share QR value; its share
                // button only shows a toast.
                new ShareDialog.Builder(this).setShare_qr(data).setShareLentser(new ShareDialog.shareLentser() {
                    @Override
                    public void share() {
                        ToastUtils.show("分享");
                    }
                }).show();
                break;
            case Constant.buyOrderShop:
                BuyShop buyShop= GsonUtils.getBean(data,BuyShop.class);
                // The parsed order is passed to BuyShopActivity under the buyShop extra key.
                startActivity(new Intent(GoodsDetailActivity.this,BuyShopActivity.class).putExtra("buyShop",buyShop));
                break;
            case Constant.addOrderShop:
                ToastUtils.show("添加购物车成功");
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlaySeek(EventBusModel eventBusModel){
        Log.d("HTTPS","jieshou==");
        if (eventBusModel!=null){
           if (eventBusModel.getType()==1){
                seek= (long) eventBusModel.getObject();
                path=eventBusModel.getFilePath();
                Log.d("HTTPS","jieshou=***="+seek+"path==="+path);
                // Passes the received file path to the banner adapter.
                multipleTypesAdapter.setImage(path);
            }
        }
        
    }
    @Override
    protected void onPause() {
        super.onPause();
            if (player != null) {
                player.onVideoPause();
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
            if (player != null) {
                player.onVideoResume();
            }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player and then ends the EventBus registration made in initView.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onPublicInterfaceError(String str, int HTTPTAG) {
        // Every tag's error is only shown as a toast; no state is rolled back.
        ToastUtils.show(str);
    }

    @Override
    public void onClick(BannerBean bannerBean) {
        // Called for a tap on the video page. It passes the URL, the title and the last seek from
        // getPlaySeek, which is 0 if no event has arrived.
        Intent intent=new Intent(GoodsDetailActivity.this, PlayVideoActivity.class);
        intent.putExtra("video_url", bannerBean.getVideoUrl());
        intent.putExtra("title", bannerBean.getTitle());
        intent.putExtra("seek",seek);
        startActivity(intent);
        Log.d("HTTPS","video_url="+bannerBean.getVideoUrl()+",title="+bannerBean.getTitle()+",seek="+seek);
    }
}
