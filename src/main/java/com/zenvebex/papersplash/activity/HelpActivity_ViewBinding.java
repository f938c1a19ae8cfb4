package com.zenvebex.papersplash.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

/**
 * Binds the scroll view of HelpActivity. The back button gets its listener in onCreate, so no click
 * handler is bound here and unbind() only resets the field and the target.
 */
public final class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    public HelpActivity_ViewBinding(HelpActivity helpActivity) {
        this(helpActivity, helpActivity.getWindow().getDecorView());
    }

    /**
     * The lookup throws IllegalStateException if the id is missing or the view is not a
     * ScrollView.
     */
    public HelpActivity_ViewBinding(HelpActivity helpActivity, View view) {
        this.target = helpActivity;
        helpActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view_help, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        HelpActivity helpActivity = this.target;
        if (helpActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        helpActivity.scrollView = null;
    }
}
