/*
 * Binds EvaluateActivity's ten annotated view fields by id and wires the submit button's click to
 * onViewClicked. unbind undoes both: it nulls the fields and detaches the listener from the button
 * held in view7f0900c2. After unbind the binding is spent, and calling it again throws.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;
import com.shehuan.niv.NiceImageView;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view7f0900c2;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // With no root given, lookups run under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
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
    // The button is found once and cast for the field, and that same view gets the listener. The
    // description names both the field and the method, so a failed lookup points at either use.
    view = Utils.findRequiredView(source, R.id.btn_password_forget_commit, "field 'btnPasswordForgetCommit' and method 'onViewClicked'");
    target.btnPasswordForgetCommit = Utils.castView(view, R.id.btn_password_forget_commit, "field 'btnPasswordForgetCommit'", AppCompatButton.class);
    view7f0900c2 = view;
    // The debouncing listener ignores a second click that arrives before the first one's handling
    // is reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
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

    // The listener is detached before the reference is dropped, so the button no longer calls into
    // the activity.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
