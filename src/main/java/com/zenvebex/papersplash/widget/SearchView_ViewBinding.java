/*
 * Binds a SearchView to its layout's views, including a nested ImageDetailView, two RecyclerViews
 * and an AppBarLayout. It also attaches three click handlers: search, clear and close detail view.
 * The close view gets a listener but no target field, so closeClickView is the only reference kept
 * for unbind. unbind throws if the binding was already cleared; otherwise it nulls the target's
 * twelve fields and detaches the three listeners.
 */
package com.zenvebex.papersplash.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvebex.papersplash.R;

public final class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View searchClickView;

  private View clearClickView;

  private View closeClickView;

  public SearchView_ViewBinding(SearchView target) {
    this(target, target);
  }

  /**
   * Lookups search under source. A missing id, or a view of the wrong class, raises an
   * IllegalStateException whose message quotes the field or method name.
   */
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.detail_search_et, "field 'editText'", EditText.class);
    target.rootRL = Utils.findRequiredViewAsType(source, R.id.detail_search_root_rl, "field 'rootRL'", ViewGroup.class);
    target.resultRoot = Utils.findRequiredViewAsType(source, R.id.search_result_root, "field 'resultRoot'", FrameLayout.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.search_detail_view, "field 'detailView'", ImageDetailView.class);
    // searchBtn and clearBtn are stored as plain View with no cast, so a view of any class with
    // these ids is accepted.
    view = Utils.findRequiredView(source, R.id.detail_search_btn, "field 'searchBtn' and method 'onClickSearch'");
    target.searchBtn = view;
    searchClickView = view;
    // The listener captures the final target, so the button refers to the SearchView until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_clear_btn, "field 'clearBtn' and method 'onClickClear'");
    target.clearBtn = view;
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    // backBtn gets no listener in this binding; only the field is set.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", Button.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.detail_tag_gv, "field 'tagView'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.search_toolbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.searchBox = Utils.findRequiredView(source, R.id.search_box, "field 'searchBox'");
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", RecyclerView.class);
    target.colorList = Utils.findRequiredViewAsType(source, R.id.color_list, "field 'colorList'", RecyclerView.class);
    // Only a method is bound to this id, so no target field receives the view and unbind reaches
    // it through closeClickView alone.
    view = Utils.findRequiredView(source, R.id.close_detail_view, "method 'onClickCloseDetailView'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseDetailView();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds this.target already null and throws IllegalStateException.
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.rootRL = null;
    target.resultRoot = null;
    target.detailView = null;
    target.searchBtn = null;
    target.clearBtn = null;
    target.backBtn = null;
    target.tagView = null;
    target.appBarLayout = null;
    target.searchBox = null;
    target.categoryList = null;
    target.colorList = null;

    // The three listener views are always set by a completed constructor, so these calls never see
    // null.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
