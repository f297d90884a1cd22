/*
 * Reloads the local CAD list from the start by zeroing the view model's paging counters and
 * requesting a FETCH load.
 */
package com.jalbero.ccadfree.module.home.local.list

import com.ahzy.base.arch.LoadType

class ResetAndReloadLambda(private val fragment: LocalCadFileListFragment) : () -> Unit {
    override fun invoke() {
        // Reading the lazy value creates the view model if it does not exist yet.
        val viewModel = fragment.viewModelLazy.value
        viewModel.pageIndex = 0
        viewModel.pageOffset = 0
        viewModel.loadedCount = 0
        viewModel.load(LoadType.FETCH)
    }
}
