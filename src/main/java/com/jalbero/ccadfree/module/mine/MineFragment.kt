/*
 * Hosts the Mine tab on top of AhzyMineFragment and binds its layout to MineViewModel and to this
 * page. Resume refreshes membership and marks the page foreground, and pause marks it background.
 * Click handlers can go through showInterstitialAd. It stores the follow-up action and runs it
 * when the interstitial helper finishes or auto-load fails. When the ad switch is off, it runs the
 * action at once.
 */
package com.jalbero.ccadfree.module.mine

import android.os.Bundle
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.FragmentRouter
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.jalbero.ccadfree.databinding.FragmentMineBinding
import com.jalbero.ccadfree.module.mine.member.MemberFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.PageContract
import statusbar.StatusBarHelper
import support.ActivitySupport

/**
 * 「我的」Tab：点击项通过重写 AhzyMineFragment 的回调实现跳转或交互。
 */
class MineFragment : AhzyMineFragment(), PageContract {

    /**
     * The view model is resolved through Koin and exposed to the base class through the viewModel
     * override below.
     */
    private val mineViewModel by viewModel<MineViewModel>()
    override val viewModel: BaseViewModel
        get() = mineViewModel

    private val activitySupport by lazy { ActivitySupport(requireActivity()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The binding is cast to FragmentMineBinding, and setting lifecycleOwner lets LiveData
        // bound in the layout update the views.
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        (binding as FragmentMineBinding).lifecycleOwner = this
        (binding as FragmentMineBinding).page = this
        (binding as FragmentMineBinding).viewModel = mineViewModel
    }

    override fun createTextView(): TextView = TextView(requireContext())

    override fun onResume() {
        super.onResume()
        // The stored user is read again on every resume, so membership changes made on other
        // screens show up when the user returns.
        mineViewModel.refreshMembership()
        pageState = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun openMember() {
        FragmentRouter(this@MineFragment).apply { bundle = null }.startFragment(MemberFragment::class.java)
    }

    // region 点击插屏
    private var pendingAction: (() -> Unit)? = null
    /**
     * The helper is created on first show, because requireActivity needs an attached fragment; its
     * callback runs whatever pendingAction holds at that moment.
     */
    private val interstitialManager by lazy {
        InterstitialAdHelper(requireActivity(), this) {
            pendingAction?.invoke()
        }
    }

    override var pageState: PageState = PageState.FOREGROUND

    /**
     * 点击项展示插屏的封装，若需在其他自定义回调中实现「点击展示插屏再执行」行为可复用。
     */
    fun showInterstitialAd(scene: String, action: () -> Unit) {
        if (!AdSwitchUtil.isEnabled("mine_module_click_inter_ad")) {
            action()
            return
        }
        // Each call replaces the previous action, so only the latest click's action runs.
        pendingAction = action
        interstitialManager.show(null, object : ATInterstitialAutoLoadListener {
            override fun onInterstitialAutoLoaded(adId: String?) {}

            override fun onInterstitialAutoLoadFail(adId: String?, error: AdError?) {
                mineViewModel.dismissLoading()
                pendingAction?.invoke()
            }
        })
    }

    // endregion
}
