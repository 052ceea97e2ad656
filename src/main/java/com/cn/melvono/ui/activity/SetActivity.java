/*
 * Settings screen that turns taps on its rows into navigation, plus a logout button. All of the
 * behaviour sits in onViewClicked, whose switch on the view id covers seven ids. Privacy_policy
 * and User_agreemen have no bound field and are reached only through the click binding. The two
 * account-binding rows open the same screen and pass their own left-hand label as "name", so that
 * screen learns which account type was tapped.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.R;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.helper.ActivityStackManager;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.utils.SPUtils;
import com.hjq.image.ImageLoader;
import com.hjq.widget.layout.SettingBar;

public class SetActivity extends MyActivity {
    @BindView(R.id.Personal_information)
    SettingBar PersonalInformation;
    @BindView(R.id.Pay_treasure_to_bind)
    SettingBar PayTreasureToBind;
    @BindView(R.id.WeChat_binding)
    SettingBar WeChatBinding;
    @BindView(R.id.btn_special_commit)
    AppCompatButton btnSpecialCommit;
    @BindView(R.id.Change_the_password)
    SettingBar ChangeThePassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Ids with no matching case fall to default and do nothing.
     */
    @OnClick({R.id.WeChat_binding,R.id.Privacy_policy, R.id.User_agreemen, R.id.Pay_treasure_to_bind, R.id.btn_special_commit, R.id.Personal_information,R.id.Change_the_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Personal_information:
                startActivity(PersonalinformationActivity.class);
                break;
            case R.id.Pay_treasure_to_bind:
                // The row's label is sent as "name"; WeChat_binding below sends its own label to
                // the same activity.
                startActivity(new Intent(getActivity(),BindingAccountActivity.class).putExtra("name",PayTreasureToBind.getLeftText().toString()));
                break;
            case R.id.btn_special_commit:
                // Logout clears the ImageLoader disk and memory caches and removes the saved
                // "UserBean", then opens login and asks the stack manager to finish the other
                // activities.
                ImageLoader.clear(SetActivity.this);
                ImageLoader.clearMemoryCache(SetActivity.this);
                SPUtils.remove("UserBean");
                startActivity(LoginActivity.class);
                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                break;
            case R.id.Privacy_policy:
                WebActivity.start(getActivity(), ServerUrl.privacy);
                break;
            case R.id.User_agreemen:
                WebActivity.start(getActivity(), ServerUrl.agreent);
                break;
            case R.id.WeChat_binding:
                startActivity(new Intent(getActivity(),BindingAccountActivity.class).putExtra("name",WeChatBinding.getLeftText().toString()));
                break;
            case R.id.Change_the_password:
                // The forget-password screen is reused with the title 修改密码 (change password)
                // passed as "name".
                startActivity(new Intent(getActivity(),ForgetActivity.class).putExtra("name","修改密码"));
                break;
            default:
                break;
        }
    }
}
