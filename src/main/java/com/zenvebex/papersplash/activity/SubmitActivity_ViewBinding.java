/*
 * Binds SubmitActivity's scroll view and forwards debounced clicks on the rate item to
 * onClickRate$app_release, then undoes both on unbind.
 */
package com.zenvebex.papersplash.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class SubmitActivity_ViewBinding implements Unbinder {
    private SubmitActivity target;
    private View rateItemView;

    /**
     * Searches from the window's decor view, so the content must already be set or the required
     * lookups throw IllegalStateException.
     */
    public SubmitActivity_ViewBinding(SubmitActivity submitActivity) {
        this(submitActivity, submitActivity.getWindow().getDecorView());
    }

    public SubmitActivity_ViewBinding(final SubmitActivity submitActivity, View view) {
        this.target = submitActivity;
        submitActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view_submit, "field 'scrollView'", ScrollView.class);
        // The rate item has no activity field, so the reference in rateItemView is the only handle
        // for removing its listener in unbind().
        View rateItemView = Utils.findRequiredView(view, R.id.rate_item, "method 'onClickRate$app_release'");
        this.rateItemView = rateItemView;
        // The anonymous listener captures submitActivity, so the view keeps the activity reachable
        // until unbind detaches the listener.
        rateItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                submitActivity.onClickRate$app_release();
            }
        });
    }

    @Override
    public void unbind() {
        SubmitActivity submitActivity = this.target;
        // target is set to null below, so a second unbind on the same binding ends here.
        if (submitActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        submitActivity.scrollView = null;
        this.rateItemView.setOnClickListener(null);
        this.rateItemView = null;
    }
}
