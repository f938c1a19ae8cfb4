/*
 * Shows one category's photos as a pull-to-refresh list that grows at its bottom. The fragment
 * passes its arguments to a MainListPresenter through DaggerRepoComponent and asks it for pages
 * with load. Results come back through showImages and showError, which the fragment implements as
 * the presenter's view. The fields page, loading and ended hold the paging state: a request starts
 * only when the last row is in sight, no request is on its way and the last page was not empty.
 * Page 1 replaces the list, and later pages append to it.
 */
package com.zenvebex.papersplash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.activity.MainActivity
import com.zenvebex.papersplash.adapter.PhotoAdapter
import com.zenvebex.papersplash.cloudservice.DownloadHelper
import com.zenvebex.papersplash.data.DaggerRepoComponent
import com.zenvebex.papersplash.data.MainContract
import com.zenvebex.papersplash.data.MainListPresenter
import com.zenvebex.papersplash.data.PreferenceRepo
import com.zenvebex.papersplash.data.RepoModule
import com.zenvebex.papersplash.model.UnsplashCategory
import com.zenvebex.papersplash.model.UnsplashImage

/** The photos of one category (or of one search), loaded page by page as the list is scrolled. */
class MainListFragment : Fragment(), MainContract.MainView {

    @BindView(R.id.content_activity_rv)
    lateinit var contentRecyclerView: RecyclerView

    @BindView(R.id.content_activity_srl)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.no_item_layout)
    lateinit var noItemLayout: LinearLayout

    @BindView(R.id.no_item_retry_btn)
    lateinit var retryBtn: View

    /**
     * Rebuilt in onCreateView from only the id and title, the fields that newInstance puts in the
     * arguments.
     */
    private lateinit var category: UnsplashCategory
    private lateinit var adapter: PhotoAdapter
    private val presenter = MainListPresenter()
    /**
     * The last page delivered to showImages; the scroll listener asks for page + 1.
     */
    private var page = 1
    /**
     * True from load until the presenter answers, so scrolling never starts a second request in
     * the meantime.
     */
    private var loading = false
    private var ended = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main_list, container, false)
        ButterKnife.bind(this, view)
        val args = requireArguments()
        category = UnsplashCategory().apply { id = args.getInt(ID); title = args.getString(TITLE) }
        val preferenceRepo = PreferenceRepo(requireContext())
        // The presenter gets its category, view and settings from this module; query is set after
        // injection because it is read only when a request is built.
        DaggerRepoComponent.builder().repoModule(RepoModule(category, this, preferenceRepo)).build().inject(presenter)
        presenter.query = args.getString(QUERY)

        adapter = PhotoAdapter(preferenceRepo, {
            (activity as MainActivity).showDetail(it, category.id == UnsplashCategory.SEARCH_ID)
        }, {
            // The long-press handler returns the setting, so it reports true only when it has
            // started a download.
            if (preferenceRepo.quickDownload) DownloadHelper.download(requireContext(), it, null)
            preferenceRepo.quickDownload
        })
        val layoutManager = LinearLayoutManager(context)
        contentRecyclerView.layoutManager = layoutManager
        contentRecyclerView.adapter = adapter
        contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The last row in sight asks for the next page, unless one is on its way or the
                // list has ended.
                if (!loading && !ended && adapter.itemCount > 0 &&
                    layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) load(page + 1)
            }
        })
        refreshLayout.setOnRefreshListener { load(1) }
        retryBtn.setOnClickListener {
            noItemLayout.visibility = View.GONE
            refreshLayout.isRefreshing = true
            load(1)
        }
        refreshLayout.isRefreshing = true
        load(1)
        return view
    }

    override fun onDestroyView() {
        // Clearing the presenter's requests stops late results from touching views that are now
        // gone.
        presenter.stop()
        super.onDestroyView()
    }

    /**
     * loading is set before calling the presenter because a result delivered at once would run
     * showImages first, and the flag would then stay true and block every later scroll.
     */
    private fun load(p: Int) {
        loading = true
        presenter.load(p)
    }

    override fun showImages(images: List<UnsplashImage>, page: Int) {
        loading = false
        refreshLayout.isRefreshing = false
        if (page == 1) adapter.images.clear()
        adapter.images.addAll(images)
        adapter.notifyDataSetChanged()
        // Example: page 3 is shown and the last row scrolls in, so load(4) runs. A reply of 0
        // photos sets page to 4 and ended to true, so only a refresh (page 1) starts loading
        // again.
        this.page = page
        // An empty page ends the list.
        ended = images.isEmpty()
        noItemLayout.visibility = if (adapter.images.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showError(page: Int) {
        loading = false
        refreshLayout.isRefreshing = false
        // A later page that fails is asked for again at the next scroll.
        if (page == 1) showImages(emptyList(), 1)
    }

    companion object {
        private const val ID = "id"
        private const val TITLE = "title"
        private const val QUERY = "query"

        fun newInstance(category: UnsplashCategory, query: String? = null) = MainListFragment().apply {
            arguments = Bundle().apply {
                putInt(ID, category.id)
                putString(TITLE, category.title)
                putString(QUERY, query)
            }
        }
    }
}
