/*
 * Binds a HelpItemLayout's title text, content text, switch and divider from the layout's own
 * children, with no click handling. The switch is typed as CompoundButton, so any subclass of it
 * in the layout satisfies the lookup. unbind nulls the four fields once and throws on a repeat
 * call.
 */
package com.zenvebex.papersplash.widget;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class HelpItemLayout_ViewBinding implements Unbinder {
  private HelpItemLayout target;

  public HelpItemLayout_ViewBinding(HelpItemLayout target) {
    // The layout is a View and is searched as its own root, so its children must exist before
    // binding.
    this(target, target);
  }

  public HelpItemLayout_ViewBinding(HelpItemLayout target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.settings_item_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.settings_item_content, "field 'contentTextView'", TextView.class);
    target.compoundButton = Utils.findRequiredViewAsType(source, R.id.settings_item_switch, "field 'compoundButton'", CompoundButton.class);
    // The divider needs no particular type, so the untyped lookup is used and the view is stored
    // uncast.
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    // Held locally so the fields can be cleared after this.target is reset.
    HelpItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.compoundButton = null;
    target.dividerView = null;
  }
}
