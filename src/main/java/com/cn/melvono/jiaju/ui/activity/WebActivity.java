/*
 * Shows a web page whose URL comes from the "url" extra set by start, with the title bar following
 * the page's own title.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.hjq.bar.TitleBar;

/**
 * 网页（用户协议、隐私政策）
 */
public class WebActivity extends MyActivity {

    public static void start(Context context, String url) {
        // Callers pass the page address here; initView reads it back under the same key.
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        WebView webView = findViewById(R.id.web_view);
        // 页面内的链接仍在这里打开，标题取网页的标题
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title the page reports replaces the bar's title.
                titleBar.setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {

    }
}
