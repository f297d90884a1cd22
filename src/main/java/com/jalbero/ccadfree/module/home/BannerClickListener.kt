/*
 * Handles a tap on a home banner page by requesting the rewarded ad keyed
 * "home_example_open_reward_ad", with a HomeBannerOpenLambda built from the fragment, the possibly
 * null home folder and the tapped item as its callback.
 */
package com.jalbero.ccadfree.module.home

import com.jalbero.ccadfree.data.bean.HomeBanner
import com.youth.banner.listener.OnBannerListener
import java.io.File

class BannerClickListener(
    val fragment: HomeFragment,
    val homeDir: File?,
) : OnBannerListener<HomeBanner> {
    override fun OnBannerClick(data: HomeBanner?, position: Int) {
        fragment.showRewardedThen("home_example_open_reward_ad", HomeBannerOpenLambda(fragment, homeDir, data))
    }
}
