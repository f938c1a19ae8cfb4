package com.zenvebex.papersplash.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R

/**
 * The row of category titles above the pages: a tap on a title reports its index, and the
 * selected title shows bold and opaque, the others faded.
 */
class PivotTitleBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.pivot_item_0) lateinit var item0: TextView
    @BindView(R.id.pivot_item_1) lateinit var item1: TextView
    @BindView(R.id.pivot_item_2) lateinit var item2: TextView
    @BindView(R.id.pivot_item_3) lateinit var item3: TextView
    @BindView(R.id.pivot_item_4) lateinit var item4: TextView
    @BindView(R.id.pivot_item_5) lateinit var item5: TextView
    @BindView(R.id.pivot_item_6) lateinit var item6: TextView
    @BindView(R.id.pivot_item_7) lateinit var item7: TextView
    @BindView(R.id.pivot_item_8) lateinit var item8: TextView
    @BindView(R.id.pivot_item_9) lateinit var item9: TextView
    @BindView(R.id.pivot_item_10) lateinit var item10: TextView
    @BindView(R.id.pivot_item_11) lateinit var item11: TextView
    @BindView(R.id.pivot_item_12) lateinit var item12: TextView
    @BindView(R.id.pivot_item_13) lateinit var item13: TextView
    @BindView(R.id.pivot_header) lateinit var pivotHeader: RelativeLayout

    /** Called with the index of a tapped title. */
    var onItemClick: ((Int) -> Unit)? = null

    private val items: List<TextView>

    init {
        LayoutInflater.from(context).inflate(R.layout.pivot_title_bar, this, true)
        ButterKnife.bind(this)
        items = listOf(item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13)
        items.forEachIndexed { i, item -> item.setOnClickListener { onItemClick?.invoke(i) } }
    }

    /** Shows the titles, in the order of the pages. */
    fun setTitles(titles: List<String?>) = items.forEachIndexed { i, item -> item.text = titles[i] }

    /** Marks the title at index as selected and scrolls it into sight. */
    fun select(index: Int) {
        items.forEachIndexed { i, item ->
            item.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
            item.alpha = if (i == index) 1f else 0.5f
        }
        (pivotHeader.getChildAt(0) as HorizontalScrollView).smoothScrollTo(items[index].left, 0)
    }
}
