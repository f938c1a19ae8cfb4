/*
 * Wires seven clickable views in a ThirdPartyActivity's layout to that activity's click handler
 * methods, and detaches them again later. The constructor looks up each view by id, keeps it in a
 * private field and attaches a DebouncingOnClickListener that calls the matching method on the
 * target. unbind must run once afterwards to remove the listeners and drop the references. The
 * view fields are shared only between the constructor and unbind.
 */
package com.zenvebex.papersplash.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class ThirdPartyActivity_ViewBinding implements Unbinder {
  private ThirdPartyActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field of its own for this
   * view.
   */
  private View butterKnifeLinkView;

  private View daggerLinkView;

  private View gsonLinkView;

  private View flexBoxLinkView;

  private View flipperLayoutLinkView;

  private View frescoLinkView;

  private View retrofitLinkView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup below throws.
   */
  public ThirdPartyActivity_ViewBinding(ThirdPartyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdPartyActivity_ViewBinding(final ThirdPartyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the string only
    // names the handler in that error message.
    view = Utils.findRequiredView(source, R.id.butterKnifeLink, "method 'onClickButterKnifeLink$app_release'");
    butterKnifeLinkView = view;
    // The debouncing listener suppresses repeat clicks in quick succession, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButterKnifeLink$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.daggerLink, "method 'onClickDaggerLink$app_release'");
    daggerLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDaggerLink$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.gsonLink, "method 'onClickGsonLink$app_release'");
    gsonLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGsonLink$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.flexBoxLink, "method 'onClickFlexBox$app_release'");
    flexBoxLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlexBox$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.flipperLayoutLink, "method 'onClickFlipperLayout$app_release'");
    flipperLayoutLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlipperLayout$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.frescoLink, "method 'onClickFresco$app_release'");
    frescoLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFresco$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.retrofitLink, "method 'onClickRetroFitLink$app_release'");
    retrofitLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetroFitLink$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because target is already null; clearing target first keeps that
    // check true even if a later line fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous object that captured target, so the view no
    // longer references the activity.
    butterKnifeLinkView.setOnClickListener(null);
    butterKnifeLinkView = null;
    daggerLinkView.setOnClickListener(null);
    daggerLinkView = null;
    gsonLinkView.setOnClickListener(null);
    gsonLinkView = null;
    flexBoxLinkView.setOnClickListener(null);
    flexBoxLinkView = null;
    flipperLayoutLinkView.setOnClickListener(null);
    flipperLayoutLinkView = null;
    frescoLinkView.setOnClickListener(null);
    frescoLinkView = null;
    retrofitLinkView.setOnClickListener(null);
    retrofitLinkView = null;
  }
}
