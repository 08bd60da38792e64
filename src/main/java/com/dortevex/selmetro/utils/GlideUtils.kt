package com.dortevex.selmetro.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {
    /** Loads the image at url into the view; nothing for an empty url. */
    fun loadImgByUrl(url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) return
        Glide.with(imageView.context).load(url).into(imageView)
    }
}
