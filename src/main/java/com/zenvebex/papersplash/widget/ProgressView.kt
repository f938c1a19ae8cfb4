/*
 * Draws a bar from the left edge in the theme's accent colour, as wide as progress percent of the
 * view, and redraws whenever progress is set.
 */
package com.zenvebex.papersplash.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.use

/**
 * A bar in the theme's accent colour, filled from the left by progress (0 to 100).
 */
class ProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint().apply {
        // The accent colour is read once, at construction; 0 is the fallback when the attribute is
        // missing.
        color = context.obtainStyledAttributes(intArrayOf(R.attr.colorAccent)).use { getColor(0, 0) }
    }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // A width of 300 at progress 40 gives 300 * 40 / 100f = 120 px. The Int product is divided
        // by a float, so the fraction is kept.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
