package com.zenvebex.papersplash.data

import android.content.Context

/**
 * The settings of the app, kept in shared preferences.
 */
class PreferenceRepo(context: Context) {

    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** 0 raw, 1 full, 2 regular: the size that downloads fetch. */
    var savingQuality: Int
        get() = preferences.getInt("saving_quality", 1)
        set(value) = preferences.edit().putInt("saving_quality", value).apply()

    /** 0 regular, 1 small, 2 thumb: the size that lists show. */
    var loadingQuality: Int
        get() = preferences.getInt("loading_quality", 0)
        set(value) = preferences.edit().putInt("loading_quality", value).apply()

    /** When on, a long press on a photo of a list downloads it at once. */
    var quickDownload: Boolean
        get() = preferences.getBoolean("quick_download", false)
        set(value) = preferences.edit().putBoolean("quick_download", value).apply()

    /** When on, the New page lists random photos. */
    var recommendation: Boolean
        get() = preferences.getBoolean("recommendation", false)
        set(value) = preferences.edit().putBoolean("recommendation", value).apply()

    /** Height of the photo rows of the lists, in dp. */
    var rowHeight: Int
        get() = preferences.getInt("row_height", 240)
        set(value) = preferences.edit().putInt("row_height", value).apply()
}
