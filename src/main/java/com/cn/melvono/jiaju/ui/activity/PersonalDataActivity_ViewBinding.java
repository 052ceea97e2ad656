/*
 * Connects PersonalDataActivity's fields and click handling to views found under a root view, and
 * later disconnects them. The constructor looks up each view by id and stores the avatar image and
 * four setting bars into the activity's fields. It gives five views a debouncing click listener
 * that forwards to the activity's single onClick, which must tell them apart by view id. The
 * click-wired views are kept in fields so unbind can strip their listeners. unbind can run only
 * once: it nulls the target first, so a second call throws.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.widget.layout.SettingBar;

public final class PersonalDataActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private PersonalDataActivity target;

  /**
   * Kept only so unbind can detach the listener installed on it; four of these are the same view
   * objects stored in activity fields, while headClickView has no matching field.
   */
  private View avatarClickView;
  private View nameClickView;
  private View addressClickView;
  private View phoneClickView;
  private View headClickView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing; the quoted text
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_person_data_avatar, "field 'mAvatarView' and method 'onClick'");
    target.mAvatarView = Utils.castView(view, R.id.iv_person_data_avatar, "field 'mAvatarView'", ImageView.class);
    avatarClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the pending one is
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIDView = Utils.findRequiredViewAsType(source, R.id.sb_person_data_id, "field 'mIDView'", SettingBar.class);
    view = Utils.findRequiredView(source, R.id.sb_person_data_name, "field 'mNameView' and method 'onClick'");
    target.mNameView = Utils.castView(view, R.id.sb_person_data_name, "field 'mNameView'", SettingBar.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_person_data_address, "field 'mAddressView' and method 'onClick'");
    target.mAddressView = Utils.castView(view, R.id.sb_person_data_address, "field 'mAddressView'", SettingBar.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_person_data_phone, "field 'mPhoneView' and method 'onClick'");
    target.mPhoneView = Utils.castView(view, R.id.sb_person_data_phone, "field 'mPhoneView'", SettingBar.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This frame only gets a click listener; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.fl_person_data_head, "method 'onClick'");
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated unbind hits the check above.
    this.target = null;

    target.mAvatarView = null;
    target.mIDView = null;
    target.mNameView = null;
    target.mAddressView = null;
    target.mPhoneView = null;

    // Removing the listeners releases the anonymous listeners, each of which references the
    // activity through target.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
  }
}
