/*
 * Binds a DownloadCompleteView's set-as button, root layout and text, and routes debounced clicks
 * on the button to setAs(). The button is looked up once, cast into the target's field and also
 * kept in setAsBtnView. That private copy lets unbind remove the listener after the target's
 * fields are nulled.
 */
package com.zenvebex.papersplash.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class DownloadCompleteView_ViewBinding implements Unbinder {
  private DownloadCompleteView target;

  private View setAsBtnView;

  public DownloadCompleteView_ViewBinding(DownloadCompleteView target) {
    this(target, target);
  }

  public DownloadCompleteView_ViewBinding(final DownloadCompleteView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks the view is a
    // RelativeLayout and throws otherwise.
    view = Utils.findRequiredView(source, R.id.widget_set_as_rl, "field 'setAsBtn' and method 'setAs'");
    target.setAsBtn = Utils.castView(view, R.id.widget_set_as_rl, "field 'setAsBtn'", RelativeLayout.class);
    setAsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAs();
      }
    });
    target.setAsRL = Utils.findRequiredViewAsType(source, R.id.widget_set_as_root_rl, "field 'setAsRL'", RelativeLayout.class);
    target.setAsTextView = Utils.findRequiredViewAsType(source, R.id.set_as_tv, "field 'setAsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadCompleteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.setAsBtn = null;
    target.setAsRL = null;
    target.setAsTextView = null;

    // Uses this class's own reference because target.setAsBtn was just cleared.
    setAsBtnView.setOnClickListener(null);
    setAsBtnView = null;
  }
}
