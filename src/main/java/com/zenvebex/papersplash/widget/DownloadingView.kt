package com.zenvebex.papersplash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.cloudservice.DownloadHelper

/**
 * The progress of a running download, with a button that stops it.
 */
class DownloadingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.downloading_progress_pv) lateinit var progressView: ProgressView
    @BindView(R.id.downloading_progress_tv) lateinit var progressTV: TextView
    @BindView(R.id.downloading_root_rl) lateinit var rootRL: RelativeLayout
    @BindView(R.id.downloading_cancel_rl) lateinit var cancelRL: RelativeLayout
    @BindView(R.id.cancel_ic) lateinit var cancelImageView: ImageView

    /** The id of the record shown. */
    var itemId: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_downloading, this, true)
        ButterKnife.bind(this)
    }

    fun setProgress(progress: Int) {
        progressView.progress = progress
        progressTV.text = "$progress%"
    }

    /** The download routine marks the record FAILED, so the row then offers a retry. */
    fun onCancel() {
        itemId?.let { DownloadHelper.cancel(it) }
    }
}
