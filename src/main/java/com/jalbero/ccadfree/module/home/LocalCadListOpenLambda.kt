/*
 * Opens the local CAD file list from the home fragment through LocalCadFileListFragment's
 * launcher.
 */
package com.jalbero.ccadfree.module.home

import com.jalbero.ccadfree.module.home.local.list.LocalCadFileListFragment

internal class LocalCadListOpenLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = LocalCadFileListFragment.Launcher.launch(fragment)
}
