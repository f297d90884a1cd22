/*
 * Shows a rewarded ad gated by "home_import_reward_ad", then opens the local CAD file list.
 */
package com.jalbero.ccadfree.module.home

internal class RewardAdLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() =
        fragment.showRewardedThen(
            actionSwitcher = "home_import_reward_ad",
            action = LocalFileListOpenLambda(fragment)
        )
}
