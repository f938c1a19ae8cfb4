/*
 * Runs the main screen: a pager of photo lists, one per category, plus overlays for a photo's
 * detail, for search and for the menu. The title bar and the pager are built from the single
 * CATEGORIES list, and paging in either direction ends in showPage. The overlays are shown and
 * hidden with fades. onBackPressed closes them one at a time before leaving the screen. The system
 * insets arrive through onApplySystemInsets and become the toolbar's top padding and the height of
 * a bottom spacer.
 */
package com.zenvebex.papersplash.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telnodex.papersplash.animations.fadeAnim
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.startActivitySafely
import com.zenvebex.papersplash.fragment.MainListFragment
import com.zenvebex.papersplash.model.UnsplashCategory
import com.zenvebex.papersplash.model.UnsplashImage
import com.zenvebex.papersplash.widget.ImageDetailView
import com.zenvebex.papersplash.widget.PivotTitleBar
import com.zenvebex.papersplash.widget.SearchView

class MainActivity : BaseActivity() {

    @BindView(R.id.toolbar_layout) lateinit var toolbarLayout: AppBarLayout
    @BindView(R.id.pivotTitleBar) lateinit var pivotTitleBar: PivotTitleBar
    @BindView(R.id.view_pager) lateinit var viewPager: ViewPager
    @BindView(R.id.tag_view) lateinit var tagView: TextView
    @BindView(R.id.detail_view) lateinit var imageDetailView: ImageDetailView
    @BindView(R.id.search_fab) lateinit var searchFab: FloatingActionButton
    @BindView(R.id.search_view) lateinit var searchView: SearchView
    @BindView(R.id.layout1) lateinit var layout1: LinearLayout
    @BindView(R.id.layout2) lateinit var layout2: FrameLayout
    @BindView(R.id.blurView) lateinit var blurView: RealtimeBlurView
    @BindView(R.id.socialmedia_layout) lateinit var socialLayout: LinearLayout
    @BindView(R.id.space5) lateinit var bottomSpace: TextView
    @BindView(R.id.menu_btn) lateinit var menuBtn: FloatingActionButton
    @BindView(R.id.settings_btn) lateinit var settingsBtn: FloatingActionButton
    @BindView(R.id.close_detail_view) lateinit var detailFAB: FloatingActionButton

    /**
     * One fade helper is built with the activity and shared by every fade in and fade out below.
     */
    private val fade = fadeAnim(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyAppTheme()
        setContentView(R.layout.activity_main)
        // Binding must follow setContentView, because the lookups need the inflated views; the
        // @OnClick methods below are wired in this same call.
        ButterKnife.bind(this)

        // Draws behind the system bars; onApplySystemInsets keeps the title bar and the bottom
        // clear of them.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)

        // Titles and pages come from the one list, so a title's index is its page's index.
        pivotTitleBar.setTitles(CATEGORIES.map { it.title })
        // Only the pager is moved here, and its page listener then calls showPage, so a tap and a
        // swipe update the title bar by the same path.
        pivotTitleBar.onItemClick = { viewPager.currentItem = it }
        // The state adapter keeps the state of pages it drops and rebuilds them through getItem;
        // with this behavior only the page on screen is resumed and the others stop at started.
        @Suppress("DEPRECATION")
        viewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = CATEGORIES.size
            // Builds a new fragment on every call; the adapter may call it again for a page it
            // destroyed earlier.
            override fun getItem(position: Int) = MainListFragment.newInstance(CATEGORIES[position])
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        // The pager does not report its first page as selected, so page 0 is shown by hand.
        showPage(0)
        searchFab.setOnClickListener { searchView.open() }
    }

    /**
     * For position 3, for example, both the title bar selection and the tag text take
     * amoledCategory's title.
     */
    private fun showPage(position: Int) {
        pivotTitleBar.select(position)
        tagView.text = CATEGORIES[position].title
    }

    /** Shows a tapped photo: a search result in the search's own detail view. */
    fun showDetail(image: UnsplashImage, fromSearch: Boolean) {
        if (fromSearch) {
            searchView.detailView.show(image)
        } else {
            // The detail view is filled before the fade starts, so it never fades in with the
            // previous photo.
            imageDetailView.show(image)
            fade.fadeIn(imageDetailView)
        }
    }

    @OnClick(R.id.close_detail_view)
    internal fun clickCloseFab() {
        fade.fadeOutDetail(imageDetailView)
        // hide() waits until the view's animation ends, so the fade-out can be seen before the
        // view is hidden.
        imageDetailView.animate().withEndAction { imageDetailView.hide() }
    }

    @OnClick(R.id.back_btn)
    internal fun onClickBackBtn() {
        searchView.close()
        // Closing search puts the tag text back to the title of the page under it.
        tagView.text = CATEGORIES[viewPager.currentItem].title
    }

    @OnClick(R.id.menu_btn)
    internal fun onClickMenuBtn() {
        // The menu views are made visible first, because a view that is GONE shows no fade.
        for (view in listOf(blurView, layout1, layout2, socialLayout)) {
            view.visibility = View.VISIBLE
            fade.fadeIn(view)
        }
    }

    @OnClick(R.id.menu_close)
    internal fun onClickMenuClose() {
        for (view in listOf(blurView, layout1, layout2, socialLayout)) {
            fade.fadeOut(view)
            // GONE is set only when each fade ends; setting it earlier would cut the fade off.
            view.animate().withEndAction { view.visibility = View.GONE }
        }
    }

    /**
     * Tapping the blurred backdrop closes the menu as the close button does.
     */
    @OnClick(R.id.blurView)
    internal fun onClickBlurView() = onClickMenuClose()

    @OnClick(R.id.settings_btn)
    internal fun onClickSettingsBtn() = startActivity(Intent(this, SettingsActivity::class.java))

    @OnClick(R.id.help_btn)
    internal fun onClickHelpBtn() = startActivity(Intent(this, HelpActivity::class.java))

    @OnClick(R.id.downloads_btn)
    internal fun onClickDownloadBtn() = startActivity(Intent(this, ManageDownloadActivity::class.java))

    @OnClick(R.id.submit_btn)
    internal fun onClickSubmitBtn() = startActivity(Intent(this, SubmitActivity::class.java))

    @OnClick(R.id.blog_btn2)
    internal fun onClickBlogBtn() = open("https://blog.example")

    @OnClick(R.id.twitter_button)
    internal fun onClickTwitter() = open("https://twitter.com/example_walls")

    @OnClick(R.id.instagram_button)
    internal fun onClickInstagram() = open("https://www.instagram.com/example_walls")

    @OnClick(R.id.facebook_button)
    internal fun onClickFacebook() = open("https://www.facebook.com/example_walls")

    @OnClick(R.id.homepage_button)
    internal fun onClickHomepage() = open("https://walls.example")

    /**
     * Each link is opened as an ACTION_VIEW intent, passed to startActivitySafely.
     */
    private fun open(url: String) = startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun onBackPressed() {
        // Overlays close from the top down: the menu, then a detail opened from search, then
        // search itself, then the main detail. The search detail is checked before search, so one
        // press closes only the detail.
        when {
            blurView.visibility == View.VISIBLE -> onClickMenuClose()
            searchView.detailView.isShowing -> searchView.detailView.hide()
            searchView.isShowing -> onClickBackBtn()
            imageDetailView.isShowing -> clickCloseFab()
            else -> super.onBackPressed()
        }
    }

    override fun onApplySystemInsets(top: Int, bottom: Int) {
        // The top inset becomes toolbar padding. The bottom inset, for example 126 px, becomes the
        // spacer's height, which lifts the content above the navigation bar.
        toolbarLayout.setPadding(0, top, 0, 0)
        val lp = bottomSpace.layoutParams
        lp.height = bottom
        bottomSpace.layoutParams = lp
    }

    /**
     * This list is read by the titles, the pager adapter, showPage and the back button, so its
     * order fixes which index means which category.
     */
    companion object {
        /** The fourteen categories, in the order of the titles and pages. */
        val CATEGORIES = listOf(
            UnsplashCategory.newCategory, UnsplashCategory.featuredCategory, UnsplashCategory.highlightCategory,
            UnsplashCategory.amoledCategory, UnsplashCategory.minimalismCategory, UnsplashCategory.gradientsCategory,
            UnsplashCategory.futureCategory, UnsplashCategory.patternsCategory, UnsplashCategory.typographicCategory,
            UnsplashCategory.vectorCategory, UnsplashCategory.minimal2Category, UnsplashCategory.abstractCategory,
            UnsplashCategory.linesCategory, UnsplashCategory.landScapesCategory
        )
    }
}
