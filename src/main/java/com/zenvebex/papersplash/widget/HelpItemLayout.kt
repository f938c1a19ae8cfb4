package com.zenvebex.papersplash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.use

/**
 * One help entry: a title over its explanation, then a divider. It shares the settings row's ids,
 * but its switch stays hidden because a help entry has nothing to toggle.
 */
class HelpItemLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.settings_item_title) lateinit var titleTextView: TextView
    @BindView(R.id.settings_item_content) lateinit var contentTextView: TextView
    @BindView(R.id.settings_item_switch) lateinit var compoundButton: CompoundButton
    @BindView(R.id.divider_view) lateinit var dividerView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.settings_item_layout, this, true)
        // Binding must follow the inflate, because the bound views exist only once the layout is
        // attached to this item.
        ButterKnife.bind(this)
        compoundButton.visibility = View.GONE
        context.obtainStyledAttributes(attrs, R.styleable.HelpItemLayout).use {
            titleTextView.text = getString(R.styleable.HelpItemLayout_helpTitle)
            contentTextView.text = getString(R.styleable.HelpItemLayout_helpContent)
        }
    }
}
