/*
 * Adapts an array of color names to RecyclerView rows and passes each tapped name to onClickItem.
 * It reuses the category row layout and its category_text view.
 */
package com.zenvebex.papersplash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.App
import com.zenvebex.papersplash.R

class ColorAdapter(private val context: Context,
                   private val list: Array<String>) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    /**
     * While this is null, row taps are ignored.
     */
    var onClickItem: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.bind(list[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.row_search_category, parent, false)
        return ColorViewHolder(v)

    }

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Null until bind runs, so a tap on a row that was never bound invokes nothing.
         */
        internal var color: String? = null
        @BindView(R.id.category_text)
        lateinit var colorName: TextView

        init {
            ButterKnife.bind(this, itemView)
            // Set once per holder; it reads color at tap time, so a recycled row reports its
            // current name.
            itemView.setOnClickListener {
                color?.let { onClickItem?.invoke(it) }
            }
        }

        fun bind(name: String) {
            color = name
            colorName.text = name
        }


    }

    companion object ResMap {

        /**
         * Read from the search_color array once, on first use of the companion, through
         * App.instance.
         */
        val KEYWORDS: Array<String> = App.instance.resources.getStringArray(R.array.search_color)
    }
}
