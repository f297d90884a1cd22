// Stand-in for the ahzy framework's splash page: shows the layout, no splash ad; the splash step ends at once and jumpToNext() runs.
package com.ahzy.common.module

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : FragmentActivity() {

    /** Each placement serves the ad keys in its showAdAfter. */
    class AdConfig(val adPlacementId: String, val adType: TopOnGlobalCallBack.AdType, val showAdAfter: Array<String>)

    /** Set when the splash only shows an ad over a running app: it then closes without navigating. */
    val skipNavigation: Boolean get() = intent.getBooleanExtra("skip_navigation", false)

    abstract val adPlacementId: String

    abstract fun getLayoutId(): Int

    abstract fun getAdConfigs(): List<AdConfig>?

    abstract fun jumpToNext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        window.decorView.post { if (!isFinishing) jumpToNext() }
    }
}
