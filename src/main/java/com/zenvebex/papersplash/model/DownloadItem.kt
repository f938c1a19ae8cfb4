package com.zenvebex.papersplash.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One download, kept in the Realm cache and shared by the detail view and the downloads screen.
 */
open class DownloadItem : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var thumbUrl: String? = null
    var downloadUrl: String? = null
    var downloadLocation: String? = null
    /** The absolute path of the saved file. */
    var filePath: String? = null
    var status: Int = DOWNLOADING
    var progress: Int = 0
    var time: Long = 0

    companion object {
        const val DOWNLOADING = 0
        const val SUCCESS = 1
        const val FAILED = 2
    }
}
