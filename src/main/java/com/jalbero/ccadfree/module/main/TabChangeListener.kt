/*
 * Shows at most one interstitial per tab for each MainActivity instance. It does this by checking,
 * then bumping, the activity's per-tab counters. Each handled tab id maps to its own remote switch
 * and no-op action passed to showInterstitialThen. Ids other than "0", "1" and "2" do nothing.
 */
package com.jalbero.ccadfree.module.main

import android.widget.TabHost

// tab切换回调：每个tab首次切换时尝试展示插页
class TabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {

        when (tabId) {
            "0" -> {
                // This can already be nonzero from the launch interstitial path in MainActivity,
                // which skips this ad.
                if (activity.importTabClickCount == 0) {
                    activity.showInterstitialThen(
                        "main_tab_import_click_inter_ad",
                        ImportTabInterAction
                    )
                    // Bumped right after the call, whether or not an ad appeared, so later
                    // selections of this tab never retry.
                    activity.importTabClickCount++
                }
            }

            "1" -> {
                if (activity.fileTabClickCount == 0) {
                    activity.showInterstitialThen(
                        "main_tab_file_click_inter_ad",
                        FileTabInterAction
                    )
                    activity.fileTabClickCount++
                }
            }

            "2" -> {
                if (activity.settingTabClickCount == 0) {
                    activity.showInterstitialThen(
                        "main_tab_setting_click_inter_ad",
                        SettingTabInterAction
                    )
                    // The counters live on the activity, so a new MainActivity instance allows one
                    // more attempt per tab.
                    activity.settingTabClickCount++
                }
            }
        }
    }


}
