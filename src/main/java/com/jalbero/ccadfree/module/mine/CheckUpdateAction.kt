/*
 * Check-update click callback: if hasNewVersion is true, checkUpdate runs in a coroutine on the
 * fragment; false or null shows a toast saying the version is current.
 */
package com.jalbero.ccadfree.module.mine

import android.view.View
import com.ahzy.common.module.mine.AhzyMineViewModel
import toast.ToastUtils
import kotlinx.coroutines.launch

class CheckUpdateAction(
    private val fragment: MineFragment,
    private val view: View
) : () -> Unit {
    override operator fun invoke() {
        when ((fragment.viewModel as AhzyMineViewModel).hasNewVersion.value) {
            true -> fragment.launch { fragment.checkUpdate() }
            else -> ToastUtils.show(fragment, "当前已是最新版本")
        }
    }
}
