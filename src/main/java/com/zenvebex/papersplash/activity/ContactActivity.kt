/*
 * Shows the contact screen. Tapping its button asks the system to view a mailto URI, so an app
 * that handles that scheme can start a message to the address.
 */
package com.zenvebex.papersplash.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.startActivitySafely

class ContactActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)

        val contactBtn = findViewById<Button>(R.id.general_contact)
        contactBtn.setOnClickListener {
            val uri = Uri.parse("mailto:contact@mailbox.example")
            // The launch goes through startActivitySafely rather than a plain startActivity.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivitySafely(intent)
        }
    }
}
