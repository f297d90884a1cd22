/*
 * Copy-email click callback: it validates any configured address against a pattern, then either
 * opens the HTTP log screen on the test channel or copies the address to the clipboard and shows a
 * toast.
 */
package com.jalbero.ccadfree.module.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.ahzy.base.util.FragmentRouter
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.UserAccount
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import toast.ToastUtils
import java.util.regex.Pattern

/**
 * 点击复制邮箱回调
 */
class CopyEmailAction(
    private val fragment: MineFragment,
    private val view: View
) : () -> Unit {
    override operator fun invoke() {
        val configured = (fragment.viewModel as AhzyMineViewModel).emailAddress.value
        if (!configured.isNullOrEmpty()) {
            var isEmail = false
            val address = (fragment.viewModel as AhzyMineViewModel).emailAddress.value
            if (!address.isNullOrEmpty()) {
                try {
                    isEmail = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                        .matcher(address).matches()
                } catch (e: Exception) {
                }
            }
            if (!isEmail) {
                // Validation only runs when an address is configured, so a null or empty address
                // skips it, copies nothing and still gets the toast below.
                throw IllegalArgumentException("邮箱地址配置有误")
            }
        }
        val application = fragment.requireActivity().application
        (application as IAhzyParamsProvider).isDebug
        // On the test channel the click opens HttpLogActivity and returns early, so nothing is
        // copied and no toast is shown.
        if (UserAccount.getChannel(fragment.requireActivity().application) == "test") {
            FragmentRouter(fragment).startActivity(HttpLogActivity::class.java, null)
            return
        }
        // 复制当前邮箱地址到剪贴板
        (fragment.viewModel as AhzyMineViewModel).emailAddress.value?.let {
            val clipboard = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("code", it))
        }
        ToastUtils.show(fragment, "已复制邮箱地址")
    }
}
