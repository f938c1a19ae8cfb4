/*
 * Binds a CommonTitleBar's back button, title text and background layout from its own child views.
 * The one-argument constructor searches the bar itself, so its children must already be inflated
 * when binding runs. unbind nulls the three fields and throws if called twice.
 */
package com.zenvebex.papersplash.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvebex.papersplash.R;

public final class CommonTitleBar_ViewBinding implements Unbinder {
  private CommonTitleBar target;

  public CommonTitleBar_ViewBinding(CommonTitleBar target) {
    // The target is itself a View, so it serves as its own search root.
    this(target, target);
  }

  public CommonTitleBar_ViewBinding(CommonTitleBar target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backView'", FloatingActionButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    target.commonTitleBack = Utils.findRequiredViewAsType(source, R.id.commom_title_back, "field 'commonTitleBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Held locally because this.target is set to null before the fields are cleared.
    CommonTitleBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.textView = null;
    target.commonTitleBack = null;
  }
}
