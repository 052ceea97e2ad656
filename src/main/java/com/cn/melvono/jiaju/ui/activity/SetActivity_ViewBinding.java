/*
 * Binds the settings screen for SetActivity: seven fields, six SettingBar entries and one button,
 * plus two clickable views with no field. All nine clickable views send taps to
 * onViewClicked(View) through debounced listeners. The nine private View fields hold those views
 * so unbind can remove each listener. unbind clears the seven activity fields and removes the nine
 * listeners, and a second call throws.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.widget.layout.SettingBar;

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; this is the marker that the binding has already been released.
     */
    private SetActivity target;

    /**
     * These fields are held only so unbind can detach the listeners; there is one for each
     * clickable view.
     */
    private View personalInformationView;
    private View changePasswordView;
    private View weChatBindingView;
    private View payTreasureToBindView;
    private View bankCardView;

    private View logOutView;
    private View btnSpecialCommitView;
    /**
     * These two views have no field on SetActivity; they are kept here only so their listeners can
     * be removed.
     */
    private View userAgreementView;
    private View privacyPolicyView;

    public SetActivity_ViewBinding(SetActivity target) {
        // Searches the whole window; the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it.
     */
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        // If the id is missing, ButterKnife throws with this description in the message.
        View view = Utils.findRequiredView(source, R.id.Personal_information, "field 'PersonalInformation' and method 'onViewClicked'");
        target.PersonalInformation = Utils.castView(view, R.id.Personal_information, "field 'PersonalInformation'", SettingBar.class);
        this.personalInformationView = view;
        // Each listener passes the clicked view, and onViewClicked switches on its id to pick the
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Change_the_password, "field 'ChangeThePassword' and method 'onViewClicked'");
        target.ChangeThePassword = Utils.castView(view, R.id.Change_the_password, "field 'ChangeThePassword'", SettingBar.class);
        this.changePasswordView = view;
        // Uses the same pattern as above: the view is found once, cast into the field, stored for
        // unbind and given a debounced listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.WeChat_binding, "field 'WeChatBinding' and method 'onViewClicked'");
        target.WeChatBinding = Utils.castView(view, R.id.WeChat_binding, "field 'WeChatBinding'", SettingBar.class);
        this.weChatBindingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Pay_treasure_to_bind, "field 'PayTreasureToBind' and method 'onViewClicked'");
        target.PayTreasureToBind = Utils.castView(view, R.id.Pay_treasure_to_bind, "field 'PayTreasureToBind'", SettingBar.class);
        this.payTreasureToBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_card_to_bind, "field 'bankCard' and method 'onViewClicked'");
        target.bankCard = Utils.castView(view, R.id.bank_card_to_bind, "field 'bankCard'", SettingBar.class);
        this.bankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The log_out entry goes through the same handler, which shows the confirmation dialog.
        view = Utils.findRequiredView(source, R.id.log_out, "field 'log_out' and method 'onViewClicked'");
        target.log_out = Utils.castView(view, R.id.log_out, "field 'log_out'", SettingBar.class);
        this.logOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_special_commit is an AppCompatButton, not a SettingBar, so the cast uses that type.
        view = Utils.findRequiredView(source, R.id.btn_special_commit, "field 'btnSpecialCommit' and method 'onViewClicked'");
        target.btnSpecialCommit = Utils.castView(view, R.id.btn_special_commit, "field 'btnSpecialCommit'", AppCompatButton.class);
        this.btnSpecialCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This lookup is still required, so the layout must contain this id even though no field
        // receives the view.
        view = Utils.findRequiredView(source, R.id.User_agreemen, "method 'onViewClicked'");
        this.userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Privacy_policy, "method 'onViewClicked'");
        this.privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetActivity target = this.target;
        // A repeated unbind call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the seven bound fields are cleared; the two field-less views are handled by the
        // listener cleanup below.
        target.PersonalInformation = null;
        target.ChangeThePassword = null;
        target.WeChatBinding = null;
        target.PayTreasureToBind = null;
        target.bankCard = null;
        target.log_out = null;
        target.btnSpecialCommit = null;

        // Removing each listener drops the anonymous listener that refers to the activity.
        this.personalInformationView.setOnClickListener(null);
        this.personalInformationView = null;

        this.changePasswordView.setOnClickListener(null);
        this.changePasswordView = null;

        this.weChatBindingView.setOnClickListener(null);
        this.weChatBindingView = null;

        this.payTreasureToBindView.setOnClickListener(null);
        this.payTreasureToBindView = null;

        this.bankCardView.setOnClickListener(null);
        this.bankCardView = null;

        this.logOutView.setOnClickListener(null);
        this.logOutView = null;

        this.btnSpecialCommitView.setOnClickListener(null);
        this.btnSpecialCommitView = null;
        // The field-less views get the same listener cleanup as the others.
        this.userAgreementView.setOnClickListener(null);
        this.userAgreementView =null;

        this.privacyPolicyView.setOnClickListener(null);
        this.privacyPolicyView =null;

    }
}
