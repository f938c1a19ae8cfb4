/*
 * A title bar view that inflates its layout, reads the title from XML attributes and wires the
 * back button to close the hosting activity.
 */
package com.zenvebex.papersplash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.getActivity
import com.zenvebex.papersplash.extension.use

class CommonTitleBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

  @BindView(R.id.back_btn) lateinit var backView: FloatingActionButton
  @BindView(R.id.title_tv) lateinit var textView: TextView
  @BindView(R.id.commom_title_back) lateinit var commonTitleBack: LinearLayout


  init {
      // The layout must be attached to this view before ButterKnife.bind, because bind looks up
      // the three view ids among these inflated children.
      LayoutInflater.from(context).inflate(R.layout.common_title_bar, this, true)
      ButterKnife.bind(this)
      // The block uses the styled attributes as its receiver, so getString reads from them
      // directly.
      context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar).use {
          // When unset this is null and the title shows empty.
          val titleContent = getString(R.styleable.CommonTitleBar_title)
          commonTitleBack.elevation = 6f
          textView.text = titleContent
          // When getActivity returns null, the click does nothing.
          backView.setOnClickListener { it.getActivity()?.finish() }
      }
  }
}
