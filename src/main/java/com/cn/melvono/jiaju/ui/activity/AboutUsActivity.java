/*
 * Static screen that only supplies the activity_about_us layout id; its view and data setup hooks
 * are empty.
 */
package com.cn.melvono.jiaju.ui.activity;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;

public class AboutUsActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
