/*
 * Binds the title and content TextViews, the switch and the divider of a SettingsItemLayout, then
 * clears them on unbind. No listener for clicks or checked changes is attached here.
 */
package com.zenvebex.papersplash.widget;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class SettingsItemLayout_ViewBinding implements Unbinder {
  private SettingsItemLayout target;

  public SettingsItemLayout_ViewBinding(SettingsItemLayout target) {
    this(target, target);
  }

  public SettingsItemLayout_ViewBinding(SettingsItemLayout target, View source) {
    this.target = target;

    // compoundButton accepts any CompoundButton subclass found at settings_item_switch;
    // dividerView is kept as a plain View without a type check.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.settings_item_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.settings_item_content, "field 'contentTextView'", TextView.class);
    target.compoundButton = Utils.findRequiredViewAsType(source, R.id.settings_item_switch, "field 'compoundButton'", CompoundButton.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind hit the null check and throw.
    SettingsItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.compoundButton = null;
    target.dividerView = null;
  }
}
