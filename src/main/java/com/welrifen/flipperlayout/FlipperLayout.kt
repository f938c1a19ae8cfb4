package com.welrifen.flipperlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Shows one child at a time, the first one at start. A flip turns the layout edge-on, swaps in
 * another child and turns it back; shadows would be drawn flat and wrong mid-turn, so the
 * children's elevation is flattened during the flip.
 */
class FlipperLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /** The child shown, or being flipped to. */
    var currentIndex = 0
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        showCurrent()
    }

    // Hidden children stay laid out (invisible), so the size does not jump between sides.
    private fun showCurrent() {
        for (i in 0 until childCount) getChildAt(i).visibility = if (i == currentIndex) VISIBLE else INVISIBLE
    }

    private fun eachChild(action: (View) -> Unit) {
        for (i in 0 until childCount) action(getChildAt(i))
    }

    /**
     * Flips to the child at [index]. A flip asked for during another one replaces it: the last
     * one asked for wins.
     */
    fun flip(index: Int) {
        if (index == currentIndex) return
        currentIndex = index
        // A cancelled half skips its end action; ElevationHelper keeps the first saved values.
        animate().cancel()
        eachChild(ElevationHelper::save)
        animate().rotationY(90f).setDuration(HALF).withEndAction {
            showCurrent()
            rotationY = -90f
            animate().rotationY(0f).setDuration(HALF).withEndAction { eachChild(ElevationHelper::restore) }
        }
    }

    // ElevationHelper keeps the views it saved until it is cleared.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ElevationHelper.clear()
    }

    companion object {
        private const val HALF = 150L
    }
}
