/*
 * Displays one photo full screen over the list and drives its actions. show fills the views and
 * resets both flippers. The download flipper then moves from its button (side 0) to the progress
 * ring (1) and to set-as (2) as DownloadHelper reports, and the copy flipper shows its copied
 * notice (1) for two seconds. The image and filePath fields hold the photo on screen and its saved
 * file. Download callbacks compare the photo they started with against image, so a late report for
 * another photo leaves the view alone.
 */
package com.zenvebex.papersplash.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welrifen.flipperlayout.FlipperLayout
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.cloudservice.DownloadHelper
import com.zenvebex.papersplash.data.PreferenceRepo
import com.zenvebex.papersplash.extension.startActivitySafely
import com.zenvebex.papersplash.model.UnsplashImage

/**
 * One photo over the list: download it (then set it as wallpaper), share or copy its link, or
 * open its photographer's page. Hidden until show is called.
 */
class ImageDetailView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.detail_root_sv) lateinit var detailRootScrollView: ViewGroup
    @BindView(R.id.detail_hero_view) lateinit var heroView: SimpleDraweeView
    @BindView(R.id.detail_info_root_layout) lateinit var detailInfoRootLayout: ViewGroup
    @BindView(R.id.detail_img_rl) lateinit var detailImgRL: ViewGroup
    @BindView(R.id.detail_name_tv) lateinit var nameTextView: TextView
    @BindView(R.id.detail_name_line) lateinit var lineView: View
    @BindView(R.id.detail_photo_by_tv) lateinit var photoByTextView: TextView
    @BindView(R.id.detail_download_fab) lateinit var downloadFAB: FloatingActionButton
    @BindView(R.id.detail_cancel_download_fab) lateinit var cancelDownloadFAB: FloatingActionButton
    @BindView(R.id.detail_share_fab) lateinit var shareFAB: FloatingActionButton
    @BindView(R.id.copy_url_tv) lateinit var copyUrlTextView: TextView
    @BindView(R.id.copied_url_tv) lateinit var copiedUrlTextView: TextView
    @BindView(R.id.copy_url_fl) lateinit var copyLayout: FrameLayout
    @BindView(R.id.copied_url_fl) lateinit var copiedLayout: FrameLayout
    @BindView(R.id.copy_url_flipper_layout) lateinit var copyUrlFlipperLayout: FlipperLayout
    @BindView(R.id.download_flipper_layout) lateinit var downloadFlipperLayout: FlipperLayout
    @BindView(R.id.detail_progress_ring) lateinit var progressView: RingProgressView
    @BindView(R.id.detail_set_as_fab) lateinit var setAsFAB: FloatingActionButton
    @BindView(R.id.close_detail_view) lateinit var detailFab: FloatingActionButton

    /**
     * The photo on screen; while it is null, the name, download and cancel handlers return without
     * acting.
     */
    private var image: UnsplashImage? = null

    // The file of the photo shown, once its download has finished.
    private var filePath: String? = null

    val isShowing: Boolean
        get() = visibility == VISIBLE

    // Share and copy hand out the same link.
    private val url: String?
        get() = image?.urls?.full

    init {
        LayoutInflater.from(context).inflate(R.layout.image_detail_view, this, true)
        ButterKnife.bind(this)
        // Starts hidden, so isShowing is false until show runs.
        visibility = GONE
    }

    /** Fills the view with [image] and shows it, both flippers back on their first side. */
    fun show(image: UnsplashImage) {
        this.image = image
        // Cleared so set-as can never apply the previous photo's file to this one.
        filePath = null
        // Uses the same size as the lists, read from the current loading quality setting.
        heroView.setImageURI(image.getListUrl(PreferenceRepo(context).loadingQuality))
        nameTextView.text = image.user?.name
        photoByTextView.text = context.getString(R.string.detail_photo_by, image.user?.name)
        // Back to the download button and the copy label, whatever state the previous photo left
        // them in.
        downloadFlipperLayout.flip(0)
        copyUrlFlipperLayout.flip(0)
        detailRootScrollView.scrollTo(0, 0)
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun onClickName() {
        // The return inside the argument leaves before any intent is built when the photographer
        // has no link.
        context.startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(image?.user?.links?.html ?: return)))
    }

    /** Flips to the progress ring, then to set-as when the file is written, or back on failure. */
    fun onClickDownload() {
        val shown = image ?: return
        // Reset before flipping so the ring never shows a previous download's progress.
        progressView.progress = 0
        downloadFlipperLayout.flip(1)
        DownloadHelper.download(context, shown, object : DownloadHelper.Listener {
            // The view may show another photo by the time this download reports.
            override fun onProgress(progress: Int) {
                if (image === shown) progressView.progress = progress
            }

            override fun onSuccess(filePath: String) {
                // Only the photo still on screen stores its file and offers set-as.
                if (image !== shown) return
                this@ImageDetailView.filePath = filePath
                downloadFlipperLayout.flip(2)
            }

            override fun onFailed() {
                if (image === shown) downloadFlipperLayout.flip(0)
                // The toast appears even when another photo is now on screen.
                Toast.makeText(context, R.string.detail_download_failed, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun onClickCancelDownload() {
        // Cancels by the shown photo's id and flips back at once, without waiting for the download
        // to report.
        DownloadHelper.cancel(image?.id ?: return)
        downloadFlipperLayout.flip(0)
    }

    fun onClickShare() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivitySafely(Intent.createChooser(send, context.getString(R.string.detail_share)))
    }

    /** Copies the link and shows "copied" for a moment. */
    fun onClickCopy() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link serves as both the clip's label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(url, url))
        copyUrlFlipperLayout.flip(1)
        // 2000 ms later, a callback posted to this view's queue returns the flipper to the copy
        // label.
        postDelayed({ copyUrlFlipperLayout.flip(0) }, 2000)
    }

    fun onClickSetAsFAB() {
        // Nothing happens until a download of this photo has finished and stored its path.
        DownloadHelper.setAsWallpaper(context, filePath ?: return)
    }

    internal fun closeDetailView() = hide()
}
