/*
 * Fades views in or out: each method first snaps alpha to its starting end, then animates to the
 * other end over 300 ms, or 400 ms for detail.
 */
package com.telnodex.papersplash.animations

import android.content.Context
import android.view.View

class fadeAnim(context: Context) {

    fun fadeIn(view: View) {
        view.alpha = 0f
        view.animate().setDuration(300).alpha(1f)
    }

    fun fadeOut(view: View) {
        view.alpha = 1f
        view.animate().setDuration(300).alpha(0f)
    }

    fun fadeOutDetail(view: View) {
        view.alpha = 1f
        view.animate().setDuration(400).alpha(0f)
    }
}
