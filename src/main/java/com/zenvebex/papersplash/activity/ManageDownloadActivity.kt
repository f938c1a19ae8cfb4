/*
 * Shows the download records in a list that redraws itself on every commit to the Realm instance
 * it holds. onCreate opens that instance and registers the change listener, and onDestroy undoes
 * both in reverse order. refresh queries all records, orders them by time and swaps them into the
 * adapter. It also shows the empty text when there are none.
 */
package com.zenvebex.papersplash.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.RealmCache
import com.zenvebex.papersplash.adapter.DownloadsAdapter
import com.zenvebex.papersplash.model.DownloadItem

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.Sort

/**
 * Lists the download records of the Realm cache, newest first.
 */
class ManageDownloadActivity : BaseActivity() {

    @BindView(R.id.downloads_list)
    lateinit var downloadsList: RecyclerView

    @BindView(R.id.no_item_view)
    lateinit var noItemView: TextView

    @BindView(R.id.downloads_more_fab)
    lateinit var moreFab: FloatingActionButton

    private lateinit var realm: Realm

    private val adapter = DownloadsAdapter()

    // Every commit (progress, retry, delete) redraws the list, so the rows follow the records.
    private val listener = RealmChangeListener<Realm> { refresh() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyAppTheme()
        setContentView(R.layout.activity_manage_download)
        ButterKnife.bind(this)

        realm = RealmCache.getInstance()
        downloadsList.layoutManager = LinearLayoutManager(this)
        downloadsList.adapter = adapter
        // The listener is added before the first refresh, so any commit after it also reaches the
        // list.
        realm.addChangeListener(listener)
        refresh()
    }

    private fun refresh() {
        // A full query is run on each change and the whole list is redrawn, instead of updating
        // single rows.
        adapter.items = realm.where(DownloadItem::class.java).findAll().sort("time", Sort.DESCENDING)
        adapter.notifyDataSetChanged()
        noItemView.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Asks first, then deletes every finished and failed record; running downloads stay.
     */
    internal fun onClickMore() {
        AlertDialog.Builder(this)
            .setMessage(R.string.downloads_clear_message)
            .setPositiveButton(R.string.downloads_clear) { _, _ ->
                realm.executeTransaction { r ->
                    r.where(DownloadItem::class.java)
                        .notEqualTo("status", DownloadItem.DOWNLOADING)
                        .findAll()
                        .deleteAllFromRealm()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onDestroy() {
        // The listener is removed before close, because a closed instance rejects further listener
        // calls.
        realm.removeChangeListener(listener)
        realm.close()
        super.onDestroy()
    }
}
