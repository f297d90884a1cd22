// Stand-in for the ahzy TopOn reward ad helper: no ad is shown; show() reports at once as earned (a test may set earned = false).
package com.ahzy.common.topon

import androidx.fragment.app.FragmentActivity

class RewardAdHelper(private val activity: FragmentActivity, private val adKey: String) {

    fun show(callback: (isSuccess: Boolean) -> Unit) {
        callback(earned)
    }

    companion object {
        @JvmField
        var earned = true
    }
}
