// Stand-in for the RealtimeBlurView library, a renderer that blurs what lies behind it. That
// library is not served by any registry here, so this view only draws a translucent overlay.
package com.github.mmin18.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class RealtimeBlurView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(0xAA000000.toInt())
    }
}
