package com.zenvebex.papersplash.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Hands the window's top and bottom system insets to onApplySystemInsets whenever they are
 * dispatched, so screens that draw behind the bars can move their title bars clear of them.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            onApplySystemInsets(insets.systemWindowInsetTop, insets.systemWindowInsetBottom)
            v.onApplyWindowInsets(insets)
        }
    }

    open fun onApplySystemInsets(top: Int, bottom: Int) {
    }
}
