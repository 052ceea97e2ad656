/*
 * Finds the title bar and nickname field in a view tree and stores them into the activity's
 * fields; unbind nulls them again.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;

public class ModifyTheNicknameActivity_ViewBinding implements Unbinder {
  private ModifyTheNicknameActivity target;

  @UiThread
  public ModifyTheNicknameActivity_ViewBinding(ModifyTheNicknameActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, since each
    // lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTheNicknameActivity_ViewBinding(ModifyTheNicknameActivity target, View source) {
    this.target = target;

    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TitleBar.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTheNicknameActivity target = this.target;
    // Only the first unbind gets past here; it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeTitle = null;
    target.etNickname = null;
  }
}
