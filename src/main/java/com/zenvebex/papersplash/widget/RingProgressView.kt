package com.zenvebex.papersplash.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.use

/**
 * Draws a download's progress (0 to 100) as a ring in the theme's accent colour, clockwise from
 * the top.
 */
class RingProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = context.obtainStyledAttributes(intArrayOf(R.attr.colorAccent)).use { getColor(0, 0) }
    }
    private val oval = RectF()

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // The stroke is centred on the oval, so it is inset by half its width to stay inside.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
