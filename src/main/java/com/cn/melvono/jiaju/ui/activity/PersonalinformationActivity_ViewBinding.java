/*
 * Connects PersonalinformationActivity's six view fields to views under a root view and routes
 * clicks on the avatar image, nickname bar and sex bar to onViewClicked, which picks the action by
 * view id. The title bar, header text and view1 are only looked up and get no listener. The three
 * clickable views are remembered so unbind can remove their listeners. unbind nulls the target
 * first, so it works once and throws on a second call.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

public class PersonalinformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private PersonalinformationActivity target;

  private View headClickView;
  private View nickNameClickView;
  private View sexClickView;

  public PersonalinformationActivity_ViewBinding(PersonalinformationActivity target) {
    // The decor view is the search root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalinformationActivity_ViewBinding(final PersonalinformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, when a type is given, if the view found is not
    // of that class.
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TitleBar.class);
    target.headImgTv = Utils.findRequiredViewAsType(source, R.id.head_img_tv, "field 'headImgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    headClickView = view;
    // The debouncing listener drops repeat clicks until the pending one is handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound as a plain View with no cast or listener.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.nick_name, "field 'nickName' and method 'onViewClicked'");
    target.nickName = Utils.castView(view, R.id.nick_name, "field 'nickName'", SettingBar.class);
    nickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", SettingBar.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalinformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeTitle = null;
    target.headImgTv = null;
    target.headImg = null;
    target.view1 = null;
    target.nickName = null;
    target.sex = null;

    // Removing the listeners drops the references they hold to the activity.
    headClickView.setOnClickListener(null);
    headClickView = null;
    nickNameClickView.setOnClickListener(null);
    nickNameClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
  }
}
