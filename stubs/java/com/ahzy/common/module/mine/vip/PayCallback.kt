// Stand-in for the ahzy framework's VIP payment result: hides the loading state and tells the result (here always unpaid).
package com.ahzy.common.module.mine.vip

import android.widget.Toast

class PayCallback(private val fragment: AhzyVipFragment<*, *>) {
    fun onResult(paid: Boolean, code: Int, memo: String?) {
        fragment.viewModel.dismissLoading()
        val text = if (paid) "支付成功" else "支付未完成" + (memo?.let { "：$it" } ?: "")
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
