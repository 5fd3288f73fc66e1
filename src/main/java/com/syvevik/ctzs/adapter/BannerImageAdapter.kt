/*
 * Feeds a banner with the image items of a JdSuccee bid response. Each page is a bare, full-size
 * ImageView built in code, and Glide loads the item's img into it when the banner binds that
 * position.
 */
package com.syvevik.ctzs.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvevik.ctzs.bean.JdSuccee
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(imageUrls: List<JdSuccee.Seatbid.Bid.Adm.Item>) :
    BannerAdapter<JdSuccee.Seatbid.Bid.Adm.Item, BannerImageAdapter.ImageHolder>(imageUrls) {
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes an ImageView as the item view.
         */
        var imageView: ImageView = view as ImageView
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_END scales the whole image to fit inside the view, keeping its ratio, and aligns it
        // to the bottom-right edge.
        imageView.scaleType = ImageView.ScaleType.FIT_END
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: JdSuccee.Seatbid.Bid.Adm.Item?, position: Int, size: Int) {
        // A null item passes a null img to Glide; the request is tied to the item view.
        Glide.with(holder.itemView).load(data?.img).into(holder.imageView)
    }


}
