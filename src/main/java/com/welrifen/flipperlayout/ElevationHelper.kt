/*
 * Zeroes a view's elevation and translationZ after recording their first-seen values so restore
 * can reapply them; views stay held in both maps until clear.
 */
package com.welrifen.flipperlayout

import android.view.View

object ElevationHelper {
    private val elevationMap = mutableMapOf<View, Float>()
    private val translationZMap = mutableMapOf<View, Float>()

    // Remembers the view's original elevation and translationZ (only the first time), then flattens it
    fun save(view: View) {
        if (!elevationMap.contains(view)) {
            elevationMap[view] = view.elevation
        }
        if (!translationZMap.contains(view)) {
            translationZMap[view] = view.translationZ
        }
        view.elevation = 0f
        view.translationZ = 0f
    }

    /**
     * Entries are kept after restoring, so a later save still keeps the first recorded values; a
     * view never saved is left unchanged.
     */
    fun restore(view: View) {
        if (elevationMap.contains(view)) {
            view.elevation = elevationMap[view] ?: 0f
        }
        if (translationZMap.contains(view)) {
            view.translationZ = translationZMap[view] ?: 0f
        }
    }

    /**
     * Afterwards restore changes nothing until views are saved again.
     */
    fun clear() {
        elevationMap.clear()
        translationZMap.clear()
    }
}
