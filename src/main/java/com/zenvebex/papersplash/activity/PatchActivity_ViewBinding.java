/*
 * Assigns PatchActivity's update-log container and version text from a view hierarchy and clears
 * both fields on unbind. No listeners are attached, so the binding keeps nothing but the activity.
 */
package com.zenvebex.papersplash.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class PatchActivity_ViewBinding implements Unbinder {
    private PatchActivity target;

    /**
     * Uses the window's decor view as the search root; both ids must be present or the lookup
     * throws.
     */
    public PatchActivity_ViewBinding(PatchActivity patchActivity) {
        this(patchActivity, patchActivity.getWindow().getDecorView());
    }

    public PatchActivity_ViewBinding(PatchActivity patchActivity, View view) {
        this.target = patchActivity;
        patchActivity.updateLog = Utils.findRequiredViewAsType(view, R.id.update_log, "field 'updateLog'", LinearLayout.class);
        patchActivity.versionTxt = Utils.findRequiredViewAsType(view, R.id.version_text, "field 'versionTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        PatchActivity patchActivity = this.target;
        // target is nulled below, so reaching this throw means unbind was called a second time on
        // this binding.
        if (patchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        patchActivity.updateLog = null;
        patchActivity.versionTxt = null;
    }
}
