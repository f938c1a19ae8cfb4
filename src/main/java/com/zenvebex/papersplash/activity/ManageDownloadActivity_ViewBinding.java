/*
 * Binds ManageDownloadActivity's downloads list, its empty-state text and a floating action button
 * from a view hierarchy. Debounced clicks on the button are forwarded to onClickMore$app_release.
 * The button's view is also held here so unbind can remove its listener after clearing the
 * activity fields. A second unbind throws.
 */
package com.zenvebex.papersplash.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvebex.papersplash.R;

public final class ManageDownloadActivity_ViewBinding implements Unbinder {
    private ManageDownloadActivity target;
    private View moreFabView;

    public ManageDownloadActivity_ViewBinding(ManageDownloadActivity manageDownloadActivity) {
        // Searches from the window's decor view, so the content must already be set or the
        // required lookups throw IllegalStateException.
        this(manageDownloadActivity, manageDownloadActivity.getWindow().getDecorView());
    }

    public ManageDownloadActivity_ViewBinding(final ManageDownloadActivity manageDownloadActivity, View view) {
        this.target = manageDownloadActivity;
        manageDownloadActivity.downloadsList = Utils.findRequiredViewAsType(view, R.id.downloads_list, "field 'downloadsList'", RecyclerView.class);
        manageDownloadActivity.noItemView = Utils.findRequiredViewAsType(view, R.id.no_item_view, "field 'noItemView'", TextView.class);
        // The view is looked up once as a plain View, then cast for the moreFab field; the uncast
        // reference stays in this binding for unbind.
        View moreFabView = Utils.findRequiredView(view, R.id.downloads_more_fab, "field 'moreFab' and method 'onClickMore$app_release'");
        manageDownloadActivity.moreFab = Utils.castView(moreFabView, R.id.downloads_more_fab, "field 'moreFab'", FloatingActionButton.class);
        this.moreFabView = moreFabView;
        moreFabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                manageDownloadActivity.onClickMore$app_release();
            }
        });
    }

    @Override
    public void unbind() {
        ManageDownloadActivity manageDownloadActivity = this.target;
        if (manageDownloadActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        manageDownloadActivity.downloadsList = null;
        manageDownloadActivity.noItemView = null;
        manageDownloadActivity.moreFab = null;
        // The listener is removed through moreFabView because the activity's moreFab field was
        // nulled on the line above.
        this.moreFabView.setOnClickListener(null);
        this.moreFabView = null;
    }
}
