/*
 * Launches MainActivity and finishes at once, so Back never returns to this activity.
 */
package com.zenvebex.papersplash.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startActivity(Intent(this, MainActivity::class.java))

        finish()
    }
}
