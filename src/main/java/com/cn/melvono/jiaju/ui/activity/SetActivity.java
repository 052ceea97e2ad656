/*
 * Runs a settings screen whose entries open other screens or sign the user out. Every bound click
 * goes to onViewClicked, which chooses a branch by view id. Three account entries open the same
 * BindingAccountActivity, told apart by a "name" extra taken from the entry's visible label. There
 * are two sign-out paths: log_out asks for confirmation and also calls logout(), while
 * btn_special_commit signs out at once without calling logout(). Both paths clear the image caches
 * and the stored "UserBean", start LoginActivity and then clear the activity stack.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.helper.ActivityStackManager;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.hjq.image.ImageLoader;
import com.hjq.widget.layout.SettingBar;

public class SetActivity extends MyActivity {
    @BindView(R.id.Personal_information)
    SettingBar PersonalInformation;
    @BindView(R.id.Change_the_password)
    SettingBar ChangeThePassword;
    @BindView(R.id.WeChat_binding)
    SettingBar WeChatBinding;
    @BindView(R.id.Pay_treasure_to_bind)
    SettingBar PayTreasureToBind;
    @BindView(R.id.bank_card_to_bind)
    SettingBar bankCard;
    @BindView(R.id.log_out)
    SettingBar log_out;

    /**
     * Kept in a field so the cancel button can dismiss it; each log_out tap builds and stores a
     * new dialog.
     */
    private AlertDialog logoutDialog;

    @BindView(R.id.btn_special_commit)
    AppCompatButton btnSpecialCommit;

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
     * User_agreemen and Privacy_policy have no fields in this class and are bound only for clicks.
     */
    @OnClick({R.id.Personal_information, R.id.Change_the_password,
            R.id.WeChat_binding, R.id.Pay_treasure_to_bind, R.id.bank_card_to_bind,
             R.id.btn_special_commit, R.id.log_out,
            R.id.User_agreemen, R.id.Privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Personal_information:
                startActivity(PersonalinformationActivity.class);
                break;
            case R.id.Change_the_password:
                // ForgetActivity is reused for changing the password, with the "name" extra
                // carrying the title text.
                startActivity(new Intent(getActivity(), ForgetActivity.class).putExtra("name", "修改密码"));
                break;
            case R.id.WeChat_binding:
                // The entry's left text becomes the "name" extra, so the label shown on screen
                // decides what BindingAccountActivity receives.
                startActivity(new Intent(getActivity(), BindingAccountActivity.class)
                        .putExtra("name", WeChatBinding.getLeftText().toString()));
                break;
            case R.id.Pay_treasure_to_bind:
                startActivity(new Intent(getActivity(), BindingAccountActivity.class)
                        .putExtra("name", PayTreasureToBind.getLeftText().toString()));
                break;
            case R.id.bank_card_to_bind:
                startActivity(new Intent(getActivity(), BindingAccountActivity.class)
                        .putExtra("name", bankCard.getLeftText().toString()));
                break;
            case R.id.User_agreemen:
                // The agreement and privacy pages open in WebActivity with URLs from ServerUrl.
                WebActivity.start(getActivity(), ServerUrl.agreent);
                break;
            case R.id.Privacy_policy:
                WebActivity.start(getActivity(), ServerUrl.privacy);
                break;
            case R.id.log_out:
              AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确认注销吗");
                builder.setCancelable(true);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The image caches and the stored user entry are cleared before the login
                        // screen starts.
                        ImageLoader.clear(SetActivity.this);
                        ImageLoader.clearMemoryCache(SetActivity.this);
                        SPUtils.remove("UserBean");
                        logout();
                        // LoginActivity is started before the stack is cleared, and its class is
                        // passed to finishAllActivities.
                        startActivity(LoginActivity.class);
                        ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // logoutDialog is assigned before show(), so it is set by the time this
                        // button can be tapped.
                        logoutDialog.dismiss();
                    }
                });
                logoutDialog = builder.create();
                logoutDialog.show();



                break;
            // This path does the same cleanup as the confirmed sign-out, but without a dialog and
            // without calling logout().
            case R.id.btn_special_commit:
                ImageLoader.clear(this);
                ImageLoader.clearMemoryCache(this);
                SPUtils.remove("UserBean");
                startActivity(LoginActivity.class);
                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                break;
        }
    }


}
