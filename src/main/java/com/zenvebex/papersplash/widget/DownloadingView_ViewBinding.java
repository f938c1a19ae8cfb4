/*
 * Binds a DownloadingView's progress view, progress text, root layout, cancel area and cancel
 * icon, and calls onCancel() on a debounced click of the cancel area. The cancel area is the only
 * view with a listener. Its reference is kept in cancelRLView so unbind can detach it after the
 * five target fields are cleared.
 */
package com.zenvebex.papersplash.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class DownloadingView_ViewBinding implements Unbinder {
  private DownloadingView target;

  private View cancelRLView;

  public DownloadingView_ViewBinding(DownloadingView target) {
    this(target, target);
  }

  public DownloadingView_ViewBinding(final DownloadingView target, View source) {
    this.target = target;

    View view;
    // ProgressView comes from this same package; the view at this id must be that type or the
    // lookup throws.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.downloading_progress_pv, "field 'progressView'", ProgressView.class);
    target.progressTV = Utils.findRequiredViewAsType(source, R.id.downloading_progress_tv, "field 'progressTV'", TextView.class);
    target.rootRL = Utils.findRequiredViewAsType(source, R.id.downloading_root_rl, "field 'rootRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.downloading_cancel_rl, "field 'cancelRL' and method 'onCancel'");
    // castView after findRequiredView gives the same type check as findRequiredViewAsType while
    // keeping the uncast View for the listener.
    target.cancelRL = Utils.castView(view, R.id.downloading_cancel_rl, "field 'cancelRL'", RelativeLayout.class);
    cancelRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    target.cancelImageView = Utils.findRequiredViewAsType(source, R.id.cancel_ic, "field 'cancelImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DownloadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind throws at the check above.
    this.target = null;

    target.progressView = null;
    target.progressTV = null;
    target.rootRL = null;
    target.cancelRL = null;
    target.cancelImageView = null;

    // The listener is removed through the private reference, because target.cancelRL is already
    // null.
    cancelRLView.setOnClickListener(null);
    cancelRLView = null;
  }
}
