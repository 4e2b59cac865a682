package com.quaderel.app.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Loads url into imageView and runs onLoaded once the image is there; with no url the image is
 * cleared and onLoaded does not run.
 */
fun Picasso.load(url: String?, imageView: ImageView, onLoaded: () -> Unit) {
    if (url.isNullOrEmpty()) {
        imageView.setImageDrawable(null)
        return
    }
    load(url).into(imageView, onSuccess(onLoaded))
}

/**
 * Loads url into imageView with placeholder shown while it loads and when it fails, and runs
 * onLoaded once the image is there.
 */
fun loadImage(
    @DrawableRes placeholder: Int,
    imageView: ImageView,
    picasso: Picasso,
    url: String?,
    onLoaded: () -> Unit
) {
    picasso.load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(imageView, onSuccess(onLoaded))
}

private fun onSuccess(onLoaded: () -> Unit): Callback = object : Callback {
    override fun onSuccess() = onLoaded()

    override fun onError(e: Exception?) {
    }
}
