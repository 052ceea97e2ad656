/*
 * Activity that only inflates activity_copy; its initView and initData hooks do nothing.
 */
package com.cn.melvono.jiaju.ui.activity;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;

public final class CopyActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_copy;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
