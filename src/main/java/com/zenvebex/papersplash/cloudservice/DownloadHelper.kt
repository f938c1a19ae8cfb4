package com.zenvebex.papersplash.cloudservice

import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment

import com.zenvebex.papersplash.RealmCache
import com.zenvebex.papersplash.data.PreferenceRepo
import com.zenvebex.papersplash.model.DownloadItem
import com.zenvebex.papersplash.model.UnsplashImage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException

/**
 * The one download routine, used by the detail view, the downloads screen and quick download.
 * Each download is a DownloadItem record in the Realm cache, so the downloads screen follows it.
 */
object DownloadHelper {

    interface Listener {
        fun onProgress(progress: Int)
        fun onSuccess(filePath: String)
        fun onFailed()
    }

    // Running downloads by photo id, so that cancel can stop them. Touched on the main thread only.
    private val running = HashMap<String, Disposable>()

    /** Records the image at the saving quality and starts its download. */
    fun download(context: Context, image: UnsplashImage, listener: Listener?) = download(context, DownloadItem().apply {
        id = image.id
        thumbUrl = image.urls?.thumb
        downloadUrl = image.getDownloadUrl(PreferenceRepo(context).savingQuality)
        downloadLocation = image.links?.downloadLocation
    }, listener)

    /** (Re)starts the recorded download [item], writing a fresh record in its place. */
    fun download(context: Context, item: DownloadItem, listener: Listener?) {
        val id = item.id!!
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$id.jpg")
        // Everything is read from item before the write below, which replaces a managed item.
        val fresh = DownloadItem().apply {
            this.id = id
            thumbUrl = item.thumbUrl
            downloadUrl = item.downloadUrl
            downloadLocation = item.downloadLocation
            filePath = file.path
            time = System.currentTimeMillis()
        }
        // A running download of the same photo is stopped first, so its FAILED lands before the
        // new record is written.
        running.remove(id)?.dispose()
        // The instance stays open on the main thread until the download ends, and every update
        // below runs there.
        val realm = RealmCache.getInstance()
        lateinit var record: DownloadItem
        realm.executeTransaction { record = it.copyToRealmOrUpdate(fresh) }
        fun save(change: DownloadItem.() -> Unit) = realm.executeTransaction { record.change() }

        running[id] = CloudService.downloadPhoto(fresh.downloadUrl!!)
            .flatMap { body ->
                // Emits the percentage each time it changes while the body is copied to the file.
                Observable.create<Int> { emitter ->
                    try {
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                val total = body.contentLength()
                                var done = 0L
                                var last = -1
                                while (!emitter.isDisposed) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                    if (percent != last) emitter.onNext(percent)
                                    last = percent
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // A cancel closes the connection under a read. Thrown once disposed, that
                        // error would reach RxJava's global handler and end the app.
                        emitter.tryOnError(e)
                    }
                    emitter.onComplete()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            // Runs before doFinally closes the instance.
            .doOnDispose { save { status = DownloadItem.FAILED } }
            .doFinally {
                running.remove(id)
                realm.close()
            }
            .subscribe({ percent ->
                save { progress = percent }
                listener?.onProgress(percent)
            }, {
                save { status = DownloadItem.FAILED }
                listener?.onFailed()
            }, {
                save {
                    status = DownloadItem.SUCCESS
                    progress = 100
                }
                // Fire and forget: the report's outcome changes nothing here.
                fresh.downloadLocation?.let { CloudService.reportDownload(it).subscribe({}, {}) }
                listener?.onSuccess(file.path)
            })
    }

    /**
     * Stops a running download; its record becomes FAILED. A record left DOWNLOADING with nothing
     * running (the app was closed mid-download) is marked FAILED here, so it can be retried.
     */
    fun cancel(id: String) {
        running[id]?.dispose() ?: RealmCache.getInstance().run {
            executeTransaction { it.where(DownloadItem::class.java).equalTo("id", id).findFirst()?.status = DownloadItem.FAILED }
            close()
        }
    }

    /** Hands the file's bitmap to the system as the wallpaper. */
    fun setAsWallpaper(context: Context, filePath: String) {
        // A file deleted since the download decodes to null and sets nothing.
        BitmapFactory.decodeFile(filePath)?.let { WallpaperManager.getInstance(context).setBitmap(it) }
    }
}
