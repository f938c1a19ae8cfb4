/*
 * Fills the fourteen item fields and pivotHeader of a PivotTitleBar with views from its layout,
 * and clears them again on unbind. No click listeners are attached, so unbind only resets the
 * target's fields.
 */
package com.zenvebex.papersplash.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class PivotTitleBar_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private PivotTitleBar target;

  /**
   * Searches the target's own view tree for every id.
   */
  public PivotTitleBar_ViewBinding(PivotTitleBar target) {
    this(target, target);
  }

  public PivotTitleBar_ViewBinding(PivotTitleBar target, View source) {
    this.target = target;

    // Ids pivot_item_0 through pivot_item_13 map one to one onto item0 through item13, and each
    // must be a TextView. A missing id or a view of another class throws an IllegalStateException
    // naming the field.
    target.item0 = Utils.findRequiredViewAsType(source, R.id.pivot_item_0, "field 'item0'", TextView.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.pivot_item_1, "field 'item1'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.pivot_item_2, "field 'item2'", TextView.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.pivot_item_3, "field 'item3'", TextView.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.pivot_item_4, "field 'item4'", TextView.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.pivot_item_5, "field 'item5'", TextView.class);
    target.item6 = Utils.findRequiredViewAsType(source, R.id.pivot_item_6, "field 'item6'", TextView.class);
    target.item7 = Utils.findRequiredViewAsType(source, R.id.pivot_item_7, "field 'item7'", TextView.class);
    target.item8 = Utils.findRequiredViewAsType(source, R.id.pivot_item_8, "field 'item8'", TextView.class);
    target.item9 = Utils.findRequiredViewAsType(source, R.id.pivot_item_9, "field 'item9'", TextView.class);
    target.item10 = Utils.findRequiredViewAsType(source, R.id.pivot_item_10, "field 'item10'", TextView.class);
    target.item11 = Utils.findRequiredViewAsType(source, R.id.pivot_item_11, "field 'item11'", TextView.class);
    target.item12 = Utils.findRequiredViewAsType(source, R.id.pivot_item_12, "field 'item12'", TextView.class);
    target.item13 = Utils.findRequiredViewAsType(source, R.id.pivot_item_13, "field 'item13'", TextView.class);
    // The header must be a RelativeLayout, or the cast check throws.
    target.pivotHeader = Utils.findRequiredViewAsType(source, R.id.pivot_header, "field 'pivotHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a second call fails on the null check.
    PivotTitleBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fifteen fields in the same order they were bound.
    target.item0 = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.item6 = null;
    target.item7 = null;
    target.item8 = null;
    target.item9 = null;
    target.item10 = null;
    target.item11 = null;
    target.item12 = null;
    target.item13 = null;
    target.pivotHeader = null;
  }
}
