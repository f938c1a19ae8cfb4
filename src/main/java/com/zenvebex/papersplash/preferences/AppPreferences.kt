package com.zenvebex.papersplash.preferences

import android.content.Context

/**
 * The theme choice: 100 follows the system night mode, 0 to 6 pick Colorful, Dark, Light,
 * Cappuccino, GunMetal, RoyalBlue and Red.
 */
class AppPreferences(context: Context) {

    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    var value: Int
        get() = preferences.getInt("theme", 100)
        set(value) = preferences.edit().putInt("theme", value).apply()
}
