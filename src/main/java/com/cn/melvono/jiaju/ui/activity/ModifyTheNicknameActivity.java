/*
 * Edits the user's nickname: the field starts with the stored nickname, the title bar's right-hand
 * action validates it and posts it with the user id through the shared presenter, and on success
 * the saved user record is updated locally and the screen closes.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称：标题栏右侧“保存”提交，成功后更新保存的用户
 */
public class ModifyTheNicknameActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.tv_time_title)
    TitleBar tvTimeTitle;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    /**
     * Set on each save press and read by both the request map and the success handler, so the
     * value saved locally is the one that was sent.
     */
    private String nickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_the_nickname;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        etNickname.setText(userBean().getNickname());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightClick(View v) {
        // Trimmed, so a nickname of only spaces counts as empty.
        nickname = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            toast("请输入昵称");
            return;
        }
        showLoading();
        presenetr.getPostTokenRequest(getActivity(), ServerUrl.updateNickname, Constant.updateNickname);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        map.put("nickname", nickname);
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int code) {
        showComplete();
        UserBean user = userBean();
        // The local copy changes only after the server accepted the change; on error it keeps the
        // old nickname.
        user.setNickname(nickname);
        SaveUserBean(user);
        toast("修改成功");
        finish();
    }

    @Override
    public void onPublicInterfaceError(String msg, int code) {
        // The screen stays open so the user can try again.
        showComplete();
        toast(msg);
    }
}
