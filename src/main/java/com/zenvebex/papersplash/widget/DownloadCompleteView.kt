/*
 * Inflates the finished-download layout into itself and binds its buttons and label. setAs passes
 * filePath, which whoever shows the record sets, to DownloadHelper.setAsWallpaper.
 */
package com.zenvebex.papersplash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.cloudservice.DownloadHelper

/**
 * Shown for a finished download: sets its file as the wallpaper.
 */
class DownloadCompleteView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.widget_set_as_rl) lateinit var setAsBtn: RelativeLayout
    @BindView(R.id.widget_set_as_root_rl) lateinit var setAsRL: RelativeLayout
    @BindView(R.id.set_as_tv) lateinit var setAsTextView: TextView

    /** The saved file of the record shown. */
    var filePath: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_download_complete, this, true)
        ButterKnife.bind(this)
    }

    /**
     * Does nothing while filePath is still null.
     */
    fun setAs() {
        filePath?.let { DownloadHelper.setAsWallpaper(context, it) }
    }
}
