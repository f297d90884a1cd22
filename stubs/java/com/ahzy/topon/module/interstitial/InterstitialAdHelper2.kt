// Stand-in for the ahzy TopOn interstitial helper for the main page: no ad is shown.
package com.ahzy.topon.module.interstitial

import android.app.Activity

class InterstitialAdHelper2(
    private val activity: Activity,
    private val pageStateProvider: Any,
    private val onAdClose: (() -> Unit)?
) {

    fun show(placementId: String) {}
}
