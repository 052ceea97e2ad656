/*
 * Collects feedback text and posts it with the user id through the shared presenter, closing on
 * success and staying open with the error shown on failure.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.et_special_txt)
    EditText etSpecialTxt;
    @BindView(R.id.btn_special_commit)
    AppCompatButton btnSpecialCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_special_commit)
    public void onViewClicked() {
        // Trimmed text is checked, so whitespace-only feedback is rejected before any loading
        // indicator or request starts.
        if (TextUtils.isEmpty(etSpecialTxt.getText().toString().trim())) {
            toast("请输入反馈内容");
            return;
        }
        // The loading state shown here is cleared in both result callbacks.
        showLoading();
        presenetr.getPostTokenRequest(getActivity(), ServerUrl.addFeedBack, Constant.addFeedBack);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        map.put("content", etSpecialTxt.getText().toString().trim());
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int code) {
        showComplete();
        toast("提交成功");
        finish();
    }

    @Override
    public void onPublicInterfaceError(String msg, int code) {
        showComplete();
        toast(msg);
    }
}
