/*
 * Wires EvaluateActivity's annotated view fields and its submit click handler to the inflated
 * layout, and undoes that wiring in unbind. The constructor looks up each required view by id and
 * assigns it to the activity. unbind clears those fields and the click listener, and may run only
 * once.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.hjq.bar.TitleBar;
import com.shehuan.niv.NiceImageView;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View btnPasswordForgetCommitView;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TitleBar.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", NiceImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
    target.tvcolorName = Utils.findRequiredViewAsType(source, R.id.tvcolor_name, "field 'tvcolorName'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", LinearLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The description names both the field and the click method, so a missing button is reported
    // for both.
    view = Utils.findRequiredView(source, R.id.btn_password_forget_commit, "field 'btnPasswordForgetCommit' and method 'onViewClicked'");
    target.btnPasswordForgetCommit = Utils.castView(view, R.id.btn_password_forget_commit, "field 'btnPasswordForgetCommit'", AppCompatButton.class);
    // Kept so unbind can detach the click listener.
    btnPasswordForgetCommitView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding a tap to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeTitle = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.specifications = null;
    target.tvcolorName = null;
    target.ll01 = null;
    target.constraintLayout = null;
    target.evaluateContent = null;
    target.recyclerView = null;
    target.btnPasswordForgetCommit = null;

    // Removes the listener so the button no longer refers back to the activity through it.
    btnPasswordForgetCommitView.setOnClickListener(null);
    btnPasswordForgetCommitView = null;
  }
}
