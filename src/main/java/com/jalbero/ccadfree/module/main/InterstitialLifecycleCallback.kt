/*
 * Drives interstitial ads on the CAD viewer screen through its lifecycle hooks. onActivityCreated
 * builds a helper, shows it at once and keeps it, but only when cad_page_inter_ad is on.
 * onActivityReady counts calls and reuses that helper once the count passes the
 * cad_page_edit_inter_ad threshold. onDestroy releases the helper. Ready-time ads therefore also
 * need the created-time switch, because without it no helper exists.
 */
package com.jalbero.ccadfree.module.main

import android.app.Activity
import com.ahzy.common.util.RemoteConfigUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.eltalia.android.CADViewerDwgActivity
import page.PageContract

/**
 * CAD编辑界面插页广告回调
 *
 * . onActivityCreated: 根据 cad_page_inter_ad 配置创建并展示插页
 * . onActivityReady: 计数超过 cad_page_edit_inter_ad 配置的阈值时展示插页
 */
internal class InterstitialLifecycleCallback : CADViewerDwgActivity.LifecycleListener {

    /** CAD界面插页广告实例 */
    private var interstitialHolder: InterstitialAdHelper? = null

    /** 计数器：超过 cad_page_edit_inter_ad 阈值时展示插页 */
    private var pageCounter = 0

    override fun onActivityCreated(activity: Activity) {
        // CAD界面插页广告开关 cad_page_inter_ad
        if (RemoteConfigUtil.isEnabled("cad_page_inter_ad")) {
            // 页面状态固定为前台
            val helper = InterstitialAdHelper(
                activity,
                ForegroundPageStateProvider(),
                null
            )
            helper.show(null, null)
            interstitialHolder = helper
        }
    }

    override fun onActivityReady(activity: Activity) {
        // 计数，超过配置阈值时展示插页广告
        pageCounter++

        // CAD编辑界面插页广告开关 cad_page_edit_inter_ad
        if (!RemoteConfigUtil.isEnabled("cad_page_edit_inter_ad")) {
            return
        }
        // A missing value becomes 0, so every ready call shows an ad. With a threshold of 2, the
        // third call shows one and resets the count.
        val threshold = RemoteConfigUtil.getInt("cad_page_edit_inter_ad") ?: 0
        if (pageCounter > threshold) {
            // 超过阈值，展示插页广告
            interstitialHolder?.show(null, null)
            // 重置计数器
            pageCounter = 0
        }

    }

    override fun onDestroy() {
        // 销毁CAD编辑界面插页广告实例
        interstitialHolder?.release()
        // Cleared after release so later onActivityReady calls skip show through the safe call.
        interstitialHolder = null
    }

    /** 前台 PageStateProvider：为CAD编辑界面插页广告提供页面可见性状态 */
    private class ForegroundPageStateProvider : PageContract {
        /**
         * Always reports FOREGROUND, whatever the activity's real visibility.
         */
        override val pageState: PageState get() = PageState.FOREGROUND
    }
}
