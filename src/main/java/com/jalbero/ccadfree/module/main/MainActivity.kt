/*
 * Hosts the main tab screen. On creation it binds the view model and page to the layout. If
 * launch_inter_ad is on, it shows a launch interstitial, either image-based or standard. It then
 * builds the tab bar once, forwards any incoming data URI to CADViewerDwgActivity and installs the
 * CAD-screen ad callback. As PageContract it reports the foreground or background state set by
 * onResume and onPause. TabChangeListener reads and bumps the click counters here and routes
 * actions through showInterstitialThen.
 */
package com.jalbero.ccadfree.module.main

import android.content.Intent
import android.os.Bundle
import com.ahzy.base.util.FragmentRouter
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.InterstitialImageTarget
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.util.RemoteConfigUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.bumptech.glide.Glide
import com.eltalia.android.CADViewerDwgActivity
import com.jalbero.ccadfree.databinding.ActivityMainBinding
import logger.CadLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.PageContract

class MainActivity : AhzyMainActivity(), PageContract {

    /**
     * Casts the base class's binding on each access; it throws if that binding is not an
     * ActivityMainBinding.
     */
    private val binding: ActivityMainBinding get() = mViewBinding as ActivityMainBinding

    private val mainViewModel by viewModel<MainViewModel>()

    override fun getViewModel() = mainViewModel

    var tabHelper: MainTabConfig? = null

    var fileTabClickCount = 0

    var settingTabClickCount = 0

    var importTabClickCount = 0

    /**
     * Built lazily on the first call to showInterstitialThen that passes its switch check, so no
     * helper exists while those switches stay off.
     */
    private val interstitialHelper: InterstitialAdHelper by lazy {
        InterstitialAdHelper(this, this, MainPageStateProvider(this))
    }
    /**
     * Holds only the most recent action; each showInterstitialThen call overwrites it before
     * showing.
     */
    var pendingAction: (() -> Unit)? = null


    /**
     * Stays BACKGROUND until the first onResume sets FOREGROUND.
     */
    var currentPageState: PageState = PageState.BACKGROUND

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel
        binding.page = this

        // 启动插页广告（launch_inter_ad）
        fun initInter() {
            if (RemoteConfigUtil.isEnabled("launch_inter_ad")) {
                var tag = false
                try {
                    val interactiveAdInterstitial: Boolean = RemoteConfigUtil.isEnabled("interactive_ad_interstitial")
                    if (interactiveAdInterstitial) {
                        val imageUrl: String? =
                            RemoteConfigUtil.getString("interactive_ad_interstitial_image")

                        // A null or empty image URL falls through to the standard interstitial
                        // because tag stays false.
                        if (!imageUrl.isNullOrEmpty()) {
                            val imageUrl: String? =
                                RemoteConfigUtil.getString("interactive_ad_interstitial_image")

                            // 配置了互动图片时加载图片，不再展示普通插页
                            Glide.with(this)
                                .asBitmap()
                                .load(imageUrl)
                                .into(InterstitialImageTarget(this, imageUrl))
                            // Marks the image path as taken so the standard interstitial below is
                            // skipped.
                            tag = true
                        }
                    }

                    if (!tag) {
                        // 普通插页广告
                        InterstitialAdHelper2(
                            this,
                            this,
                            null
                        ).show("YOUR_TOPON_PLACEMENT_ID")
                    }
                } catch (e: Exception) {
                    // Any exception from config or ad setup is logged and swallowed, so tab setup
                    // and URI handling below still run.
                    CadLogger.log("initInteractiveAdInterstitial error: ${e.message}")
                }
                // This runs after the try whether or not it threw. Tab "0" then sees a nonzero
                // count, so TabChangeListener skips its first-selection interstitial.
                importTabClickCount++
            }
        }
        initInter()

        // The guard builds the tabs and the listener only once per activity instance.
        if (tabHelper == null) {
            val tabhost: StableFragmentTabHost = binding.tabhost
            tabHelper = MainTabConfig(tabhost, supportFragmentManager, this).apply {
                init()
                setOnTabChangeListener(TabChangeListener(this@MainActivity))
            }
        }

        fun start() {
            // With no data URI, nothing is launched; the MIME type may be null and is passed
            // through as is.
            val uri = intent?.data ?: return
            val type = intent?.type
            // The local name shadows the activity's intent inside this block only.
            val intent = Intent(application, CADViewerDwgActivity::class.java).apply {
                setDataAndType(uri, type)
            }
            startActivity(intent)
        }
        start()

        // 注册CAD编辑界面页面插页广告回调
        CADViewerDwgActivity.sLifecycleListener = InterstitialLifecycleCallback()
    }

    override val pageState: PageState get() = currentPageState

    /**
     * 展示插屏广告后执行指定操作
     * @param abTestKey 控制该广告是否展示的配置key
     * @param action 待执行的操作；广告未开启时直接执行
     */
    fun showInterstitialThen(abTestKey: String, action: () -> Unit) {
        // When the switch is off, the action runs immediately and pendingAction is left untouched.
        if (!RemoteConfigUtil.isEnabled(abTestKey)) {
            action()
            return
        }
        // Stored before show so the load-failure callback below can still run it.
        pendingAction = action
        interstitialHelper.show(null, object :
            ATInterstitialAutoLoadListener {
            override fun onInterstitialAutoLoaded(placementId: String?) {}
            // On load failure, the view model is told and the stored action runs, so the user's
            // tab action is not lost; a successful auto-load does nothing here.
            override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
                mainViewModel.onAdLoadFail()
                pendingAction?.invoke()
            }
        })
    }


    override fun onPause() {
        super.onPause()
        currentPageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        currentPageState = PageState.FOREGROUND
    }



    object MainActivityLauncher {

        /**
         * 默认模式
         */
        fun launch(any: Any) {

            val intent = FragmentRouter(any)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the stack instead of
            // stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.startActivity(
                MainActivity::class.java,
                null
            )
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }


}
