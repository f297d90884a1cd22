/*
 * Opens the local CAD file list screen, and RewardAdLambda runs it after its rewarded ad.
 */
package com.jalbero.ccadfree.module.home

import com.jalbero.ccadfree.module.home.local.list.LocalCadFileListFragment

internal class LocalFileListOpenLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = LocalCadFileListFragment.Launcher.launch(fragment)
}
