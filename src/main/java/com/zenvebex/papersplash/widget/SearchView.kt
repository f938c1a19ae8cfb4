/*
 * Runs a full-screen search layer over the main screen. A typed query, or a tapped category or
 * colour keyword that fills the field, goes through onClickSearch. onClickSearch puts a
 * MainListFragment for the query into the result area and copies the query into this layer's tag
 * view and the activity's tag view. The layer starts GONE. open makes it visible with a fade, and
 * close hides both the detail view and the layer.
 */
package com.zenvebex.papersplash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.appbar.AppBarLayout
import com.telnodex.papersplash.animations.fadeAnim
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.activity.MainActivity
import com.zenvebex.papersplash.adapter.CategoryAdapter
import com.zenvebex.papersplash.adapter.ColorAdapter
import com.zenvebex.papersplash.extension.getActivity
import com.zenvebex.papersplash.fragment.MainListFragment
import com.zenvebex.papersplash.model.UnsplashCategory

/**
 * The search screen over the main lists: a field, category and colour keywords, and the results
 * with their own detail view. Hidden until [open].
 */
class SearchView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.detail_search_et) lateinit var editText: EditText
    @BindView(R.id.detail_search_root_rl) lateinit var rootRL: ViewGroup
    @BindView(R.id.search_result_root) lateinit var resultRoot: FrameLayout
    @BindView(R.id.search_detail_view) lateinit var detailView: ImageDetailView
    @BindView(R.id.detail_search_btn) lateinit var searchBtn: View
    @BindView(R.id.detail_clear_btn) lateinit var clearBtn: View
    @BindView(R.id.back_btn) lateinit var backBtn: Button
    @BindView(R.id.detail_tag_gv) lateinit var tagView: TextView
    @BindView(R.id.search_toolbar_layout) lateinit var appBarLayout: AppBarLayout
    @BindView(R.id.search_box) lateinit var searchBox: View
    @BindView(R.id.category_list) lateinit var categoryList: RecyclerView
    @BindView(R.id.color_list) lateinit var colorList: RecyclerView

    /**
     * This reads visibility directly, so it is true from open until close, and anything else that
     * changes visibility changes it too.
     */
    val isShowing: Boolean
        get() = visibility == View.VISIBLE

    init {
        LayoutInflater.from(context).inflate(R.layout.search_view, this, true)
        ButterKnife.bind(this)
        // The layer starts hidden, so it covers nothing until open is called.
        visibility = View.GONE

        // A tapped keyword is searched as if it had been typed.
        val onKeyword: (String) -> Unit = {
            editText.setText(it)
            onClickSearch()
        }
        // Both keyword rows scroll sideways and share onKeyword, so a category tap and a colour
        // tap take the same path as a typed search.
        categoryList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        categoryList.adapter = CategoryAdapter(context, CategoryAdapter.KEYWORDS).apply { onClickItem = onKeyword }
        colorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        colorList.adapter = ColorAdapter(context, ColorAdapter.KEYWORDS).apply { onClickItem = onKeyword }
    }

    fun open() {
        visibility = View.VISIBLE
        fadeAnim(context).fadeIn(this)
    }

    fun close() {
        // open does not hide the detail view, so it is hidden here; otherwise a later open would
        // start with it still showing.
        detailView.hide()
        visibility = View.GONE
    }

    fun onClickSearch() {
        // The query is trimmed, so "  cats " searches for "cats" and a field of only spaces counts
        // as empty.
        val query = editText.text.toString().trim()
        // An empty query would ask the API for nothing.
        if (query.isEmpty()) return
        // The cast throws if the host activity is not a MainActivity.
        val activity = getActivity() as MainActivity
        // replace, so a new search drops the previous results.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.search_result_root, MainListFragment.newInstance(UnsplashCategory.searchCategory, query))
            .commit()
        // The result area appears only after the first search that reaches here.
        resultRoot.visibility = View.VISIBLE
        tagView.text = query
        activity.tagView.text = query
    }

    /**
     * Only the field is emptied; results already shown stay in place.
     */
    fun onClickClear() {
        editText.setText("")
    }

    /**
     * Unlike close, this hides only the detail view and leaves the search layer and its results
     * open.
     */
    fun onClickCloseDetailView() {
        detailView.hide()
    }
}
