// Stand-in for the ahzy TopOn interstitial helper: no ad is shown; show() reports at once that none loaded, so the waiting action runs.
package com.ahzy.topon.module.interstitial

import android.app.Activity
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

class InterstitialAdHelper(
    private val activity: Activity,
    private val pageStateProvider: Any,
    private val onAdClose: (() -> Unit)?
) {

    fun show(placementId: String?, listener: ATInterstitialAutoLoadListener?) {
        listener?.onInterstitialAutoLoadFail(placementId, null)
    }

    fun release() {}
}
