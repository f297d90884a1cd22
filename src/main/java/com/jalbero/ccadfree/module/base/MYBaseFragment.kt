/*
 * Base fragment that tracks foreground state like the activity base, and applies an immersive
 * status bar with top padding equal to the status bar height. It also offers helpers that gate an
 * action behind an interstitial or rewarded ad. showInterstitialThen stores the action in
 * pendingAction and runs it either from the interstitial helper's callback or from the
 * load-failure listener. The interstitial helper is created lazily and released in onDestroy.
 */
package com.jalbero.ccadfree.module.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

import page.PageContract

import statusbar.StatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(), PageContract {

    /**
     * Holds only the latest action, so a second call before the first ad finishes replaces the
     * first action.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * Built on first access. Its trailing lambda dismisses the loading indicator and runs whatever
     * action is pending.
     */
    val interstitialManager: InterstitialAdHelper by lazy {
        InterstitialAdHelper(requireActivity(), this) {
            getViewModel().dismissLoading()
            pendingAction?.invoke()
        }
    }

    /**
     * Starts as FOREGROUND, unlike the activity base.
     */
    @JvmField
    var currentPageState: PageState = PageState.FOREGROUND

    final override val pageState: PageState
        get() = currentPageState

    fun showInterstitialThen(
        actionSwitcher: String,
        action: () -> Unit
    ) {
        // When the switch is off, the action runs at once and no ad is requested.
        if (!AdSwitchUtil.isEnabled(actionSwitcher)) {
            action.invoke()
            return
        }
        pendingAction = action
        interstitialManager.show(null, object : ATInterstitialAutoLoadListener {
            // A load failure also dismisses loading and runs the action, so the action still
            // happens without an ad.
            override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
                getViewModel().dismissLoading()
                pendingAction?.invoke()
            }

            override fun onInterstitialAutoLoaded(placementId: String?) {
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setLightStatusBar(activity)
        StatusBarHelper.setLightStatusBar(activity)
    }

    /**
     * 设置沉浸式
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setImmersive(requireActivity())
        // Top padding equal to the status bar height keeps content below the bar that the
        // immersive mode draws over.
        this.view?.setPadding(0, StatusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
    }

    final override fun onPause() {
        super.onPause()
        currentPageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()
        currentPageState = PageState.FOREGROUND
    }

    final override fun onDestroy() {
        interstitialManager.release()
        super.onDestroy()
    }

    fun showRewardedThen(
        actionSwitcher: String,
        action: () -> Unit
    ) {
        val activity = requireActivity()
        // Creates a new helper for each call. The action runs only when isSuccess is true and is
        // otherwise dropped.
        RewardAdHelper(activity, actionSwitcher).show { isSuccess ->
            if (isSuccess) {
                action.invoke()
            }
        }
    }
}
