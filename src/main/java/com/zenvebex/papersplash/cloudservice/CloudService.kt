/*
 * Supplies wallpaper image lists and download streams as RxJava Observables from one shared
 * Retrofit client, which is built on an OkHttp client with a connect timeout and a custom
 * interceptor. The list, featured and search calls go through photoService. Each category method
 * builds its list locally with UnsplashImageFactory inside Observable.create, stepping a Calendar
 * back one day per slot and keeping only slots whose date is after a fixed cutoff. All list
 * results pass through networkTransformer, so the work runs on the io scheduler and results arrive
 * on the Android main thread. Download and report calls only subscribe on io, so callers choose
 * the thread they observe on.
 */
package com.zenvebex.papersplash.cloudservice

import android.util.Log

import com.zenvebex.papersplash.model.UnsplashImage
import com.zenvebex.papersplash.model.UnsplashImageFactory

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CloudService {

    private val TAG = "CloudService"

    /**
     * Every category loop below takes its bound from one of these counts, sometimes with an offset
     * or a different start index, so the number of images a page yields is not always the constant
     * itself.
     */
    private val DEFAULT_PATTERN = 27
    private val DEFAULT_VECTOR_COUNT = 22
    private val DEFAULT_TYPO = 16
    private val DEFAULT_LINES_COUNT = 13
    private val DEFAULT_LANDSCAPES_COUNT = 11
    private val DEFAULT_ABSTRACT_COUNT = 17
    private val DEFAULT_MINIMALISM_COUNT = 6
    private val DEFAULT_GRADIENTS = 8
    private val DEFAULT_FUTURE_COUNT = 16
    private val DEFAULT_AMOLED_COUNT = 22
    private val DEFAULT_MINIMAL2_COUNT = 24
    private val DEFAULT_HIGHLIGHTS_COUNT = 24

    /**
     * Cutoff for the highlights walk: only days strictly after this instant produce an image; it
     * is internal, so other code in the module can read it.
     */
    internal val endDate = SimpleDateFormat("yyyy/MM/dd").parse("2015/03/15")

    /**
     * In seconds, and applied only as the connect timeout; read and write timeouts keep OkHttp's
     * defaults.
     */
    private val DEFAULT_TIMEOUT = 16

    private val startMin = SimpleDateFormat("yyyy/MM/dd").parse("2019/06/10")
    private val endMin = SimpleDateFormat("yyyy/MM/dd").parse("2019/06/05")

    /**
     * Shared builder that the init block configures; it must not be built before that
     * configuration runs.
     */
    private val builder: OkHttpClient.Builder = OkHttpClient.Builder()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block
     * configures the builder before the retrofit property below calls builder.build(); moving
     * retrofit above it would build a client with no timeout and no interceptor.
     */
    init {
        // Setting timeout global for the client
        // also add the custom interceptor
        builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS).addInterceptor(CustomInterceptor())
    }

    // Instantiating Retrofit, so it can be used to build the services
    private val retrofit = Retrofit.Builder()
        .client(builder.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl("https://api.unsplash.com/?client_id=" + "YOUR_UNSPLASH_CLIENT_ID")
        .build()

    // Getting the services from the Retrofit instance
    private val photoService = retrofit.create(PhotoService::class.java)
    /**
     * Both services come from the same Retrofit instance, so they share one OkHttp client, its
     * interceptor and its connect timeout.
     */
    private val downloadService = retrofit.create(DownloadService::class.java)

    /**
     * subscribeOn(io) moves the upstream work, including the Observable.create lambdas below, off
     * the caller's thread. observeOn(main) then delivers every result on the UI thread. In the
     * category chains this transformer is composed after delay, which emits on the computation
     * scheduler by default; observeOn still brings the final result back to the main thread.
     */
    private fun networkTransformer(): ObservableTransformer<List<UnsplashImage>, List<UnsplashImage>> {
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /*
     * Getting all photos from the cloud
     * */
    fun getPhotos(url: String, page: Int): Observable<List<UnsplashImage>> {
        // Always asks for 24 items per page; the caller supplies the page number.
        return photoService.getPhotos(url, page, 24).compose(networkTransformer())
    }

    /**
     * Emitting all feature photos from the API through the observable
     */
    fun getFeaturedPhotos(url: String, page: Int): Observable<List<UnsplashImage>> {
        // Each featured entry is unwrapped to its image field; if any entry has a null image, the
        // !! throws inside map and the stream ends with onError instead of emitting a partial
        // list.
        return photoService.getFeaturedPhotos(url, page, 24)
            .map { featuredImages -> featuredImages.map { it.image!! }.toMutableList() }
            .compose(networkTransformer())
    }

    /**
     * Emitting one day a time from starting page
     */
    fun getHighlightsPhotos(page: Int): Observable<List<UnsplashImage>> {
        // Builds a page of up to 24 day-based highlight images without any network call. Page 1
        // starts from now, and page n starts 24*(n-1) days earlier; for page 3 the calendar moves
        // back 48 days and the walk then covers that day and the 23 days before it. Days on or
        // before endDate are logged and skipped, so the later pages shrink and can end up as an
        // empty list, which is still emitted and completed.
        return Observable.create<List<UnsplashImage>> { emitter ->
            val mCalender = Calendar.getInstance(TimeZone.getDefault())
            // With page 1 the offset is 0. With page 0 it becomes +24, which starts the walk 24
            // days in the future.
            mCalender.add(Calendar.DATE, -(page - 1) * DEFAULT_HIGHLIGHTS_COUNT)
            val images = ArrayList<UnsplashImage>()
            for (k in 0 until DEFAULT_HIGHLIGHTS_COUNT) {
                // The calendar carries the current time of day while endDate sits at midnight, so
                // the day that falls on endDate's calendar date normally still counts as after it
                // and is included.
                if (mCalender.time > endDate) {
                    images.add(UnsplashImageFactory.createHighlightImage(mCalender.time))
                } else {
                    Log.w(
                        TAG,
                        "the date: " + mCalender.time + " is before end date " + endDate
                    )
                }
                mCalender.add(Calendar.DATE, -1)
            }
            // A single list is emitted and the stream completes, so each subscription yields
            // exactly one page.
            emitter.onNext(images)
            emitter.onComplete()
        }
            .delay(300, TimeUnit.MILLISECONDS)
            .compose(networkTransformer())
    }

    /**
     * Every page after the first jumps the calendar back another 1000 days, so a page's slots pass
     * the date check only while the walked dates stay after the fixed cutoff. The loop runs k from
     * 1 to 5, which gives at most 5 images.
     */
    fun getMinimalismPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in 1 until DEFAULT_MINIMALISM_COUNT) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/19"
                        )
                    ) {
                        // The image is chosen by k alone, not by page or date, so every page that
                        // passes the date check returns the same photos.
                        images.add(UnsplashImageFactory.createMinimalismPhoto(k))
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * Same paging scheme as the other categories; the loop runs k from 0 to 23, which gives at
     * most 24 images, including index 0.
     */
    fun getAmoledPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in 0 until DEFAULT_AMOLED_COUNT + 2) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/09"
                        )
                    ) {
                        // k, not the date, selects the photo, and the same indices repeat on every
                        // page that passes the check.
                        images.add(UnsplashImageFactory.createAmoledPhoto(k))
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The loop runs k from 1 to 6, so this yields at most 6 images, fewer than the constant's 8.
     */
    fun getGradientsPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in 1 until DEFAULT_GRADIENTS - 1) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/17"
                        )
                    ) {
                        // The photo index comes from k only; the walked date decides only whether
                        // it is added.
                        images.add(UnsplashImageFactory.createGradientsPhoto(k))
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The loop runs k from 1 to 15, so at most 15 images are returned.
     */
    fun getFuturePhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in 1 until DEFAULT_FUTURE_COUNT) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/09"
                        )
                    ) {
                        images.add(UnsplashImageFactory.createFuturePhoto(k))
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The bound comes from the pattern count; the loop runs k from 1 to 26, which gives at most 26
     * images.
     */
    fun getWavesPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()
                // The walked date drops one day per k, so the slots whose dates are on or before
                // the cutoff are dropped first from the end of the list.
                for (k in 1 until DEFAULT_PATTERN) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/01"
                        )
                    ) {
                        images.add(
                            UnsplashImageFactory.createWavesPhoto(
                                k
                            )
                        )
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The loop runs k from 1 to 18, two more than the typo constant, so at most 18 images are
     * returned.
     */
    fun getTypoPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in 1 until DEFAULT_TYPO + 3) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/09"
                        )
                    ) {
                        images.add(UnsplashImageFactory.createTypoPhoto(k))
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)
                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The loop runs k from -1 to 20, which is 22 values, and it passes a negative index first to
     * the factory.
     */
    fun getVectorPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in -1 until DEFAULT_VECTOR_COUNT - 1) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/04"
                        )
                    ) {
                        // The date check gates each slot. The index, including -1 and 0, is
                        // forwarded unchanged.
                        images.add(UnsplashImageFactory.createVectorPhoto(k))
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The loop runs k from 1 to 23, so at most 23 images are returned.
     */
    fun getMinimal2Photos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()
                for (k in 1 until DEFAULT_MINIMAL2_COUNT) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/05"
                        )
                    ) {
                        images.add(
                            UnsplashImageFactory.createMinimal2Photo(
                                k
                            )
                        )
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The loop runs k from 0 to 22, six past the abstract constant, so at most 23 images are
     * returned.
     */
    fun getAbstractPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in 0 until DEFAULT_ABSTRACT_COUNT + 6) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/16"
                        )
                    ) {
                        images.add(
                            UnsplashImageFactory.createAbstractPhoto(
                                k
                            )
                        )
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The loop runs k from 1 to 12, so at most 12 images are returned.
     */
    fun getLinesPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in 1 until DEFAULT_LINES_COUNT) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/16"
                        )
                    ) {
                        images.add(UnsplashImageFactory.createLinesPhoto(k))
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }

    /**
     * The loop runs k from 1 to 10, so at most 10 images are returned.
     */
    fun getLandscapesPhotos(page: Int): Observable<List<UnsplashImage>> {
        return Observable.create<List<UnsplashImage>> { emitter ->
                val mCalender = Calendar.getInstance()
                mCalender.add(
                    Calendar.DATE,
                    -(page - 1) * 1000
                ) // move the calendar back by page
                val images = ArrayList<UnsplashImage>()

                for (k in 1 until DEFAULT_LANDSCAPES_COUNT) {
                    if (mCalender.time > SimpleDateFormat("yyyy/MM/dd").parse(
                            "2019/06/16"
                        )
                    ) {
                        images.add(
                            UnsplashImageFactory.createLandScapesPhoto(
                                k
                            )
                        )
                    } else {
                        Log.w(
                            TAG,
                            "the date: " + mCalender.time + " is before end date " + endDate
                        )
                    }
                    mCalender.add(Calendar.DATE, -1)

                }
                emitter.onNext(images)
                emitter.onComplete()
            }.delay(
                300,
                TimeUnit.MILLISECONDS
            )
            .compose(networkTransformer())
    }


    /**
     * Search for photos with a specific query
     */
    fun searchPhotos(url: String, page: Int, query: String): Observable<List<UnsplashImage>> {
        // The search response wraps its results. A null list makes the !! throw inside map, and
        // the stream then fails with onError rather than emitting an empty list.
        return photoService.searchPhotosByQuery(url, page, 24, query)
            .map { it.list!! }
            .compose(networkTransformer())
    }

    /**
     * Downloading the photo from the server
     */
    fun downloadPhoto(url: String): Observable<ResponseBody> {
        // If nothing is emitted within 30 seconds, timeout ends the stream with a
        // TimeoutException. There is no observeOn, so the body arrives on an io thread, and
        // callers must switch threads before touching views.
        return downloadService.downloadFileWithDynamicUrlSync(url)
            .timeout(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reporting a download to the server
     */
    fun reportDownload(url: String): Observable<ResponseBody> {
        // There is no timeout operator here, so only the client's connect timeout limits the call.
        // Like downloadPhoto, it emits on an io thread.
        return downloadService.reportDownload(url)
            .subscribeOn(Schedulers.io())
    }

}
