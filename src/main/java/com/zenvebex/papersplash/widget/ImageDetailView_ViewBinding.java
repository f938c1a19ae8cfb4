/*
 * Connects an ImageDetailView to the child views of its layout and sends their clicks to its
 * handler methods, following Butter Knife's Unbinder contract. The constructor looks up each
 * required view by resource id under source and stores it in a field of the target. Seven of those
 * views also get a debouncing click listener that calls one target method. Those seven views are
 * kept in this object's own fields so that unbind can later remove their listeners. unbind may run
 * once; it clears every target field set here.
 */
package com.zenvebex.papersplash.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvebex.papersplash.R;
import com.welrifen.flipperlayout.FlipperLayout;

public final class ImageDetailView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call detects the cleared state and
   * throws.
   */
  private ImageDetailView target;

  /**
   * Each of the seven click-view fields holds the view that received a listener, so unbind can
   * detach it even after the target's matching field has been nulled.
   */
  private View nameClickView;

  private View downloadClickView;

  private View cancelDownloadClickView;

  private View shareClickView;

  private View copyUrlClickView;

  private View setAsClickView;

  private View closeClickView;

  /**
   * Uses the target itself as the root of the lookups, for when the layout's children live inside
   * the custom view.
   */
  public ImageDetailView_ViewBinding(ImageDetailView target) {
    this(target, target);
  }

  /**
   * Each lookup throws an IllegalStateException quoting the field or method name when the id is
   * absent under source or the view has the wrong class. A failure partway leaves the earlier
   * target fields already assigned.
   */
  public ImageDetailView_ViewBinding(final ImageDetailView target, View source) {
    this.target = target;

    View view;
    target.detailRootScrollView = Utils.findRequiredViewAsType(source, R.id.detail_root_sv, "field 'detailRootScrollView'", ViewGroup.class);
    target.heroView = Utils.findRequiredViewAsType(source, R.id.detail_hero_view, "field 'heroView'", SimpleDraweeView.class);
    target.detailInfoRootLayout = Utils.findRequiredViewAsType(source, R.id.detail_info_root_layout, "field 'detailInfoRootLayout'", ViewGroup.class);
    target.detailImgRL = Utils.findRequiredViewAsType(source, R.id.detail_img_rl, "field 'detailImgRL'", ViewGroup.class);
    // Clickable views are first found as a plain View, so the same reference can be cast for the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.detail_name_tv, "field 'nameTextView' and method 'onClickName'");
    target.nameTextView = Utils.castView(view, R.id.detail_name_tv, "field 'nameTextView'", TextView.class);
    nameClickView = view;
    // The anonymous listener captures target, so the view refers to the target until unbind
    // removes it. The debouncing base class ignores repeated clicks that arrive before its posted
    // re-enable step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    });
    target.lineView = Utils.findRequiredView(source, R.id.detail_name_line, "field 'lineView'");
    target.photoByTextView = Utils.findRequiredViewAsType(source, R.id.detail_photo_by_tv, "field 'photoByTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_download_fab, "field 'downloadFAB' and method 'onClickDownload'");
    target.downloadFAB = Utils.castView(view, R.id.detail_download_fab, "field 'downloadFAB'", FloatingActionButton.class);
    downloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_cancel_download_fab, "field 'cancelDownloadFAB' and method 'onClickCancelDownload'");
    target.cancelDownloadFAB = Utils.castView(view, R.id.detail_cancel_download_fab, "field 'cancelDownloadFAB'", FloatingActionButton.class);
    cancelDownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_share_fab, "field 'shareFAB' and method 'onClickShare'");
    target.shareFAB = Utils.castView(view, R.id.detail_share_fab, "field 'shareFAB'", FloatingActionButton.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    target.copyUrlTextView = Utils.findRequiredViewAsType(source, R.id.copy_url_tv, "field 'copyUrlTextView'", TextView.class);
    target.copiedUrlTextView = Utils.findRequiredViewAsType(source, R.id.copied_url_tv, "field 'copiedUrlTextView'", TextView.class);
    target.copyLayout = Utils.findRequiredViewAsType(source, R.id.copy_url_fl, "field 'copyLayout'", FrameLayout.class);
    target.copiedLayout = Utils.findRequiredViewAsType(source, R.id.copied_url_fl, "field 'copiedLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.copy_url_flipper_layout, "field 'copyUrlFlipperLayout' and method 'onClickCopy'");
    target.copyUrlFlipperLayout = Utils.castView(view, R.id.copy_url_flipper_layout, "field 'copyUrlFlipperLayout'", FlipperLayout.class);
    copyUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy();
      }
    });
    target.downloadFlipperLayout = Utils.findRequiredViewAsType(source, R.id.download_flipper_layout, "field 'downloadFlipperLayout'", FlipperLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.detail_progress_ring, "field 'progressView'", RingProgressView.class);
    view = Utils.findRequiredView(source, R.id.detail_set_as_fab, "field 'setAsFAB' and method 'onClickSetAsFAB'");
    target.setAsFAB = Utils.castView(view, R.id.detail_set_as_fab, "field 'setAsFAB'", FloatingActionButton.class);
    setAsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetAsFAB();
      }
    });
    // This view is stored as detailFab but its clicks go to closeDetailView$app_release; the
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.close_detail_view, "field 'detailFab' and method 'closeDetailView$app_release'");
    target.detailFab = Utils.castView(view, R.id.close_detail_view, "field 'detailFab'", FloatingActionButton.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDetailView$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing this.target before anything else makes a repeated
    // call hit the null check and throw, instead of clearing twice.
    ImageDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields leaves the target with no references to the bound views
    // after unbinding.
    target.detailRootScrollView = null;
    target.heroView = null;
    target.detailInfoRootLayout = null;
    target.detailImgRL = null;
    target.nameTextView = null;
    target.lineView = null;
    target.photoByTextView = null;
    target.downloadFAB = null;
    target.cancelDownloadFAB = null;
    target.shareFAB = null;
    target.copyUrlTextView = null;
    target.copiedUrlTextView = null;
    target.copyLayout = null;
    target.copiedLayout = null;
    target.copyUrlFlipperLayout = null;
    target.downloadFlipperLayout = null;
    target.progressView = null;
    target.setAsFAB = null;
    target.detailFab = null;

    // Removing each listener breaks the reference from the view back to the target. These fields
    // cannot be null here, because a completed constructor assigned all of them.
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
    cancelDownloadClickView.setOnClickListener(null);
    cancelDownloadClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    copyUrlClickView.setOnClickListener(null);
    copyUrlClickView = null;
    setAsClickView.setOnClickListener(null);
    setAsClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
