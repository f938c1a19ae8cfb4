/*
 * Adapts an array of category strings to RecyclerView rows and reports each tapped category
 * through the onClickItem callback. Each holder binds its TextView once when created and receives
 * a new string on every bind.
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

class CategoryAdapter(private val context: Context,
                      private val list: Array<String>)
    : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Set by the owner; while it is null, taps on rows do nothing.
     */
    var onClickItem: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Shows the string at the holder's adapter position and stores it for the click listener.
        holder.bind(list[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.row_search_category, parent, false)
        return CategoryViewHolder(v)

    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var category: String? = null
        @BindView(R.id.category_text)
        lateinit var categoryName: TextView

        init {
            ButterKnife.bind(this, itemView)
            // The listener is set once per holder and reads category at tap time, so a recycled
            // row reports the string it was last bound to.
            itemView.setOnClickListener {
                category?.let { onClickItem?.invoke(it) }
            }
        }

        fun bind(cate: String) {
            category = cate
            categoryName.text = cate
        }



    }

    companion object ResMap {

        /**
         * Loaded once, the first time the companion is used, so App.instance must already be set
         * by then.
         */
        val KEYWORDS: Array<String> = App.instance.resources.getStringArray(R.array.search_category)
    }
}
