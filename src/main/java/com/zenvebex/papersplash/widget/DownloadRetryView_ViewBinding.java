/*
 * Binds a DownloadRetryView's retry area, retry text, delete icon and two clickable views, sending
 * debounced clicks to onClickRetry() and onClickDelete(). retryBtn and deleteRoot are stored as
 * plain Views without a cast, and each is also kept in a private field for unbind. Unbinding nulls
 * the five target fields first, then detaches both listeners, and throws if done twice.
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

public final class DownloadRetryView_ViewBinding implements Unbinder {
  private DownloadRetryView target;

  private View retryBtnView;

  private View deleteRootView;

  public DownloadRetryView_ViewBinding(DownloadRetryView target) {
    this(target, target);
  }

  public DownloadRetryView_ViewBinding(final DownloadRetryView target, View source) {
    this.target = target;

    View view;
    target.retryRL = Utils.findRequiredViewAsType(source, R.id.widget_retry_rl, "field 'retryRL'", RelativeLayout.class);
    target.retryTextView = Utils.findRequiredViewAsType(source, R.id.retry_tv, "field 'retryTextView'", TextView.class);
    // The same View is written to the target's field and to retryBtnView, so both refer to one
    // object until unbind.
    view = Utils.findRequiredView(source, R.id.widget_retry_btn, "field 'retryBtn' and method 'onClickRetry'");
    target.retryBtn = view;
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetry();
      }
    });
    // Only delete_btn_root gets a listener here; the icon is bound for its field alone.
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn_root, "field 'deleteRoot' and method 'onClickDelete'");
    target.deleteRoot = view;
    deleteRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadRetryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on a repeated unbind throws instead of clearing fields twice.
    this.target = null;

    target.retryRL = null;
    target.retryTextView = null;
    target.retryBtn = null;
    target.deleteView = null;
    target.deleteRoot = null;

    // Listeners are removed through the private copies, because the target's fields were already
    // set to null.
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
    deleteRootView.setOnClickListener(null);
    deleteRootView = null;
  }
}
