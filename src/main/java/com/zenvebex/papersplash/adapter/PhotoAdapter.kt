/*
 * Shows the photos in the images list, each row a SimpleDraweeView. The row height comes from the
 * setting when the row is created, and the image quality comes from it on each bind. Taps and long
 * presses are handed back to the owner with the photo of that row.
 */
package com.zenvebex.papersplash.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.data.PreferenceRepo
import com.zenvebex.papersplash.model.UnsplashImage

/**
 * One row per photo: its thumbnail at the loading quality, over the photo's colour until it
 * arrives. A long press returns whether it was handled.
 */
class PhotoAdapter(
    private val preferenceRepo: PreferenceRepo,
    private val onClick: (UnsplashImage) -> Unit,
    private val onLongClick: (UnsplashImage) -> Boolean
) : RecyclerView.Adapter<PhotoAdapter.Holder>() {

    /**
     * The owner fills this list and must notify the adapter of changes itself.
     */
    val images = ArrayList<UnsplashImage>()

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_photo, parent, false)
        // The height setting is in dp.
        view.layoutParams.height = (preferenceRepo.rowHeight * parent.resources.displayMetrics.density).toInt()
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val image = images[position]
        val view = holder.itemView as SimpleDraweeView
        // The colour string is parsed as an Android colour; a photo without one gets a transparent
        // background.
        view.setBackgroundColor(image.color?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)
        // The quality is read on every bind, so a changed setting shows in rows bound afterward.
        view.setImageURI(image.getListUrl(preferenceRepo.loadingQuality))
        view.setOnClickListener { onClick(image) }
        // The value returned by the callback tells the view whether the long press was used.
        view.setOnLongClickListener { onLongClick(image) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
