package com.zenvebex.papersplash.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.TypedArray
import android.view.View
import android.widget.Toast

import com.zenvebex.papersplash.R

/**
 * Starts the intent, or says so when no app can handle it, instead of crashing.
 */
fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.no_app_found, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The activity that this view's context wraps, or null when there is none.
 */
fun View.getActivity(): Activity? {
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/**
 * Runs the block on the typed array and recycles it afterwards.
 */
inline fun <R> TypedArray.use(block: TypedArray.() -> R): R {
    try {
        return block()
    } finally {
        recycle()
    }
}
