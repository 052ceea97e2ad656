/*
 * Binds PersonalinformationActivity's title bar, avatar label, avatar image, divider view and the
 * nickname and sex rows to views in the layout. Clicks on the avatar image and on both rows go to
 * the activity's onViewClicked. The constructor looks up every view in source, and unbind clears
 * those fields and the three click listeners. The class is not final and unbind is marked
 * CallSuper, so a subclass that overrides unbind must call this version.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

public class PersonalinformationActivity_ViewBinding implements Unbinder {
  private PersonalinformationActivity target;

  private View view7f0901a2;

  private View view7f09027d;

  private View view7f090411;

  @UiThread
  public PersonalinformationActivity_ViewBinding(PersonalinformationActivity target) {
    // Searches the activity's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalinformationActivity_ViewBinding(final PersonalinformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TitleBar.class);
    target.headImgTv = Utils.findRequiredViewAsType(source, R.id.head_img_tv, "field 'headImgTv'", TextView.class);
    // The avatar image both fills headImg and gets a click listener. The view is kept in
    // view7f0901a2 so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    view7f0901a2 = view;
    // The debouncing listener forwards to onViewClicked and filters out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 is bound as a plain View, with no cast and no click listener.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.nick_name, "field 'nickName' and method 'onViewClicked'");
    target.nickName = Utils.castView(view, R.id.nick_name, "field 'nickName'", SettingBar.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", SettingBar.class);
    view7f090411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalinformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.tvTimeTitle = null;
    target.headImgTv = null;
    target.headImg = null;
    target.view1 = null;
    target.nickName = null;
    target.sex = null;

    // Removes all three listeners so the views stop holding the activity.
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
  }
}
