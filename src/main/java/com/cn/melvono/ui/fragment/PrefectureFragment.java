/*
 * Inflates fragment_recommentdation and binds its RecyclerView. initView and initData are empty,
 * so nothing here fills the list.
 */
package com.cn.melvono.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cn.melvono.R;
import com.cn.melvono.common.MyLazyFragment;

/**
 * 推荐配置
 */
public class PrefectureFragment extends MyLazyFragment  {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommentdation;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

    }
}
