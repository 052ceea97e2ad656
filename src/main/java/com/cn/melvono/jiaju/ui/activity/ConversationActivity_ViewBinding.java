/*
 * Assigns the FrameLayout with id conversation to ConversationActivity's field. The search starts
 * from the given root, or from the window's decor view by default. unbind sets the field to null
 * and throws if it is called a second time.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.conversation = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'conversation'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversation = null;
  }
}
