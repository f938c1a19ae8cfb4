package com.zenvebex.papersplash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.use

/**
 * One row of the settings: a title, an optional line under it and an optional switch, taken from
 * the settingsTitle, settingsContent and settingsSwitch attributes.
 */
class SettingsItemLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    @BindView(R.id.settings_item_title) lateinit var titleTextView: TextView
    @BindView(R.id.settings_item_content) lateinit var contentTextView: TextView
    @BindView(R.id.settings_item_switch) lateinit var compoundButton: CompoundButton
    @BindView(R.id.divider_view) lateinit var dividerView: View

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.settings_item_layout, this, true)
        // Binding must follow the inflate: the bound views are children of this row.
        ButterKnife.bind(this)
        context.obtainStyledAttributes(attrs, R.styleable.SettingsItemLayout).use {
            titleTextView.text = getString(R.styleable.SettingsItemLayout_settingsTitle)
            setContent(getString(R.styleable.SettingsItemLayout_settingsContent) ?: "")
            compoundButton.visibility =
                if (getBoolean(R.styleable.SettingsItemLayout_settingsSwitch, false)) VISIBLE else GONE
        }
    }

    /** Shows the line under the title; an empty text hides it. */
    fun setContent(text: CharSequence) {
        contentTextView.text = text
        contentTextView.visibility = if (text.isEmpty()) GONE else VISIBLE
    }

    /**
     * Shows [on] in the switch and hands every later change to [save]. A tap anywhere on the row
     * flips the switch too.
     */
    fun bindSwitch(on: Boolean, save: (Boolean) -> Unit) {
        compoundButton.isChecked = on
        compoundButton.setOnCheckedChangeListener { _, checked -> save(checked) }
        setOnClickListener { compoundButton.toggle() }
    }
}
