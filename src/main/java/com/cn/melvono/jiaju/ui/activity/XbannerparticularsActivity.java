/*
 * Shows the detail page of one banner entry. initView reads the entry id from the launching
 * intent, builds the presenter and turns on JavaScript and zoom; initData then shows a loading
 * state and asks the presenter for a GET to selectShufflingById. On success the JSON becomes an
 * Xbannerparticulars whose image is sized to the screen width, whose time fills the text view and
 * whose HTML content goes into the WebView. initData uses the presenter built in initView, so that
 * order of calls is required.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Xbannerparticulars;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class XbannerparticularsActivity extends MyActivity  implements PublicInterfaceView {
    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.webview)
    WebView webview;

    private String id;
    private PublicInterfaceePresenetr presenetr;
    /**
     * Set only in onPublicInterfaceSuccess, from the parsed response.
     */
    private Xbannerparticulars xbannerparticulars;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xbannerparticulars;
    }

    @Override
    protected void initView() {
        // This id is the only request parameter, sent through setPublicInterfaceData for request
        // selectShufflingById.
        id= getIntent().getStringExtra("id");
        presenetr=new PublicInterfaceePresenetr(this);
        WebSettings webSettings = webview.getSettings();
//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

//缩放操作
        webSettings.setSupportZoom(true); //支持缩放
    }

    @Override
    protected void initData() {
        showLoading();
        // selectShufflingById comes back in both callbacks. Both call showComplete, so the loading
        // shown here is dismissed on success and on error.
        presenetr.getGetRequest(getActivity(), ServerUrl.selectShufflingById,Constant.selectShufflingById);

    }

    /**
     * The type code is ignored, so each request from this screen carries only the key id, whose
     * value is null if the intent had no id extra.
     */
    @Override
    public Map<String, Object> setPublicInterfaceData(int type) {
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String string, int type) {
        showComplete();
       xbannerparticulars= GsonUtils.getBean(string,Xbannerparticulars.class);
        // Glide delivers the bitmap later through onResourceReady, so the lines after this call
        // run without waiting for the image.
        Glide.with(getActivity())
                .asBitmap()
                .load(xbannerparticulars.getImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        iv.setImageBitmap(resource);
                        float widht= ScreenUtils.getScreenWidth(getActivity());
                        //根据屏幕宽度计算比例
                        float scale = widht / resource.getWidth();
                        // Example: a 540x300 bitmap on a 1080-pixel-wide screen gives scale 2.0
                        // and a 1080x600 view; a 2160x1000 bitmap gives scale 0.5 and 1080x500, so
                        // the aspect ratio is kept.
                        int afterWidth = (int) (resource.getWidth() * scale);
                        int afterHeight = (int) (resource.getHeight() * scale);
                        //动态修改ImageView的宽高
                        ViewGroup.LayoutParams parm = iv.getLayoutParams();
                        parm.width = afterWidth;
                        parm.height = afterHeight;
                        iv.setLayoutParams(parm);
                    }
                });
        tvTime.setText(xbannerparticulars.getCtime());
        // Each <img tag in the content gets width='100%' added, so inline images are drawn at the
        // page width rather than their own size.
        String html= xbannerparticulars.getContent().replaceAll("<img","<img  width='100%' style=/\"word-wrap:break-word; font-family:Arial ");
        // With a null base URL, relative paths inside the HTML have no server address to resolve
        // against.
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  // 排版适应屏幕
        //设置Web视图
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onPublicInterfaceError(String string, int type) {
        // The presenter's error text is shown as is, and no view on the page is filled in.
        toast(string);
        showComplete();
    }
}
