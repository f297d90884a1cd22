// Stand-in for the ahzy framework's image interstitial: the image loads but no ad is shown.
package com.ahzy.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class InterstitialImageTarget(private val activity: Activity, private val url: String?) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {}
    override fun onLoadCleared(placeholder: Drawable?) {}
}
