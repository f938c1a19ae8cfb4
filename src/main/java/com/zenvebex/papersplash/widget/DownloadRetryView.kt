package com.zenvebex.papersplash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.RealmCache
import com.zenvebex.papersplash.cloudservice.DownloadHelper
import com.zenvebex.papersplash.model.DownloadItem

/**
 * Shown for a failed or cancelled download: start it again, or remove its record.
 */
class DownloadRetryView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.widget_retry_rl) lateinit var retryRL: RelativeLayout
    @BindView(R.id.retry_tv) lateinit var retryTextView: TextView
    @BindView(R.id.widget_retry_btn) lateinit var retryBtn: View
    @BindView(R.id.delete_btn) lateinit var deleteView: ImageView
    @BindView(R.id.delete_btn_root) lateinit var deleteRoot: View

    /** The id of the record shown. */
    var itemId: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_download_retry, this, true)
        ButterKnife.bind(this)
    }

    /** The same routine as the detail view's download; it reads the record before we close. */
    fun onClickRetry() {
        val realm = RealmCache.getInstance()
        realm.where(DownloadItem::class.java).equalTo("id", itemId).findFirst()
            ?.let { DownloadHelper.download(context, it, null) }
        realm.close()
    }

    fun onClickDelete() {
        val realm = RealmCache.getInstance()
        realm.executeTransaction { r ->
            r.where(DownloadItem::class.java).equalTo("id", itemId).findFirst()?.deleteFromRealm()
        }
        realm.close()
    }
}
