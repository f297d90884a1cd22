/*
 * Launch screen built on a base splash activity that is given a splash placement id and a list of
 * ad configs. When the base class calls jumpToNext, the activity decides where to go. It first
 * checks a first-launch flag cached for the process and, if that is unset, a flag saved in the
 * app's private preferences. A first launch goes to the guide fragment when the "splash_lead"
 * option is open; any other case goes to MainActivity. The activity finishes itself on every path
 * out of jumpToNext.
 */
package com.jalbero.ccadfree.module.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ahzy.base.util.FragmentRouter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.TopOnGlobalCallBack
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.common.LaunchHelper
import com.jalbero.ccadfree.module.main.MainActivity
import statusbar.StatusBarUtil

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    /**
     * Two configs, one interstitial and one rewarded, each tie a placement id to the event keys in
     * showAdAfter, and getAdConfigs hands this list to the base class. "splash_one_inter", which
     * SplashFragment requests, is one of the interstitial keys.
     */
    val adConfigList: List<AhzySplashActivity.AdConfig>? = listOf(
        AhzySplashActivity.AdConfig(
            adPlacementId = "b66bacdba47440",
            adType = TopOnGlobalCallBack.AdType.INTERSTITIAL,
            showAdAfter = arrayOf(
                "launch_inter_ad",
                "main_tab_file_click_inter_ad",
                "main_tab_setting_click_inter_ad",
                "main_tab_import_click_inter_ad",
                "qq_guide_inter_ad",
                "wechat_guide_inter_ad",
                "local_import_inter_ad",
                "cad_page_edit_inter_ad",
                "mine_module_click_inter_ad",
                "cad_page_inter_ad",
                "splash_one_inter",
                "close_dialog_inter"
            )
        ),
        AhzySplashActivity.AdConfig(
            adPlacementId = "b66bacdbaf0d30",
            adType = TopOnGlobalCallBack.AdType.REWARD,
            showAdAfter = arrayOf(
                "home_import_reward_ad",
                "cad_file_open_reward_ad",
                "home_example_open_reward_ad",
                "qq_guide_open_qq_reward_ad",
                "wechat_guide_open_wechat_reward_ad"
            )
        )
    )

    override fun jumpToNext() {
        // When skipNavigation is set, no screen is started and the activity only finishes.
        if (!skipNavigation) {
            // 判断是否是第一次开启应用，如果是第一次启动，则先进入功能引导页
            if (LaunchHelper.firstLaunch ?: run {
                    LaunchHelper.firstLaunch = false
                    val sharedPreferences =
                        getSharedPreferences(packageName, Context.MODE_PRIVATE)
                    val firstLaunch = sharedPreferences.getBoolean("SP_IS_FIRST_LAUNCH", true)

                    if (firstLaunch) {
                        sharedPreferences.edit().putBoolean("SP_IS_FIRST_LAUNCH", false).apply()
                        firstLaunch
                    } else LaunchHelper.firstLaunch!!
                }) {
                    // 引导页开关开启时才进入引导页
                    if (AdOptionUtil.isOpen("splash_lead")) {
                        FragmentRouter.startFragment(FragmentRouter(this), SplashFragment::class.java)
                        finish()
                        return
                    }
            }
            // 否则就直接跳到首页
            val router = FragmentRouter(this)
            // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already in the task and
            // clears the activities above it, instead of stacking a new instance.
            router.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            router.startActivity(MainActivity::class.java, null)
        }
        finish()
    }


    override fun getLayoutId(): Int = R.layout.activity_splash

    override val adPlacementId: String
        get() = "b66bacdb981fe3"

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig>? {
        return adConfigList
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBarColor(this)
        StatusBarUtil.applyStatusBarTextColor(this)
    }
}
