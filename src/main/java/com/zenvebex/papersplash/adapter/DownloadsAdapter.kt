/*
 * Binds each download record to a row. A row holds a thumbnail and three status widgets, and only
 * the widget for the record's status is shown. The owning screen replaces items and calls
 * notifyDataSetChanged, so the adapter keeps no state of its own beyond that list.
 */
package com.zenvebex.papersplash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.model.DownloadItem
import com.zenvebex.papersplash.widget.DownloadCompleteView
import com.zenvebex.papersplash.widget.DownloadRetryView
import com.zenvebex.papersplash.widget.DownloadingView

/**
 * One row per download record: its thumbnail and, by status, the progress, retry or set-as widget.
 */
class DownloadsAdapter : RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder>() {

    /**
     * The list is replaced as a whole by the owner, which then asks for a full redraw.
     */
    var items: List<DownloadItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DownloadViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_download, parent, false))

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class DownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lookup must find its view in row_download; a missing id throws when the holder is
         * created.
         */
        private val thumb = itemView.findViewById<SimpleDraweeView>(R.id.row_download_thumb)!!
        private val downloading = itemView.findViewById<DownloadingView>(R.id.row_downloading)!!
        private val retry = itemView.findViewById<DownloadRetryView>(R.id.row_download_retry)!!
        private val complete = itemView.findViewById<DownloadCompleteView>(R.id.row_download_complete)!!

        fun bind(item: DownloadItem) {
            thumb.setImageURI(item.thumbUrl)
            // All three widgets learn the record, so a recycled row acts on its current one.
            downloading.itemId = item.id
            // The progress is set even when the progress widget is hidden, so it is already
            // current if the status returns to DOWNLOADING.
            downloading.setProgress(item.progress)
            retry.itemId = item.id
            complete.filePath = item.filePath
            // At most one widget is visible; a status other than these three leaves all of them
            // hidden.
            downloading.visibility = if (item.status == DownloadItem.DOWNLOADING) View.VISIBLE else View.GONE
            retry.visibility = if (item.status == DownloadItem.FAILED) View.VISIBLE else View.GONE
            complete.visibility = if (item.status == DownloadItem.SUCCESS) View.VISIBLE else View.GONE
        }
    }
}
