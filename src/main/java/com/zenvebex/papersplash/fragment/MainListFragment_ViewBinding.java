/*
 * Finds the list, refresh layout, empty-state layout and retry view inside a fragment's view and
 * stores them on the fragment's fields, then clears those fields on unbind. Only the two-argument
 * constructor exists, so the caller must pass the inflated root view. unbind may run only once; a
 * second call throws.
 */
package com.zenvebex.papersplash.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;

public final class MainListFragment_ViewBinding implements Unbinder {
  private MainListFragment target;

  public MainListFragment_ViewBinding(MainListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout mismatch fails at bind time.
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_activity_rv, "field 'contentRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.content_activity_srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noItemLayout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'noItemLayout'", LinearLayout.class);
    // The retry view is stored uncast, since any View type is accepted here.
    target.retryBtn = Utils.findRequiredView(source, R.id.no_item_retry_btn, "field 'retryBtn'");
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the resets below still reach the fragment.
    MainListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRecyclerView = null;
    target.refreshLayout = null;
    target.noItemLayout = null;
    target.retryBtn = null;
  }
}
