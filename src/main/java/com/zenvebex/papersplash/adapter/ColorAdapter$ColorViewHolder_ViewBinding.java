package com.zenvebex.papersplash.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

/**
 * Binds the colour name of a ColorAdapter row, which reuses the category row's text view. Named
 * Outer$Inner_ViewBinding like every nested holder's binding.
 */
public final class ColorAdapter$ColorViewHolder_ViewBinding implements Unbinder {
  private ColorAdapter.ColorViewHolder target;

  public ColorAdapter$ColorViewHolder_ViewBinding(ColorAdapter.ColorViewHolder target, View source) {
    this.target = target;

    target.colorName = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'colorName'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorAdapter.ColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorName = null;
  }
}
