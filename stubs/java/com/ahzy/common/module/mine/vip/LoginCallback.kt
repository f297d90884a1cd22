// Stand-in for the ahzy framework's VIP "sign in, then pay" step: once signed in, pays the chosen goods (always unpaid).
package com.ahzy.common.module.mine.vip

import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.GoodInfo

class LoginCallback(private val fragment: AhzyVipFragment<*, *>, private val scene: String?, private val goodInfo: GoodInfo) : () -> Unit {
    override fun invoke() {
        BaseViewModel.showLoading(fragment.viewModel)
        UserAccount.payGoodInfo(fragment.requireActivity(), fragment.viewModel.payChannel.value!!, goodInfo.name!!,
            AhzyVipViewModel.getGoodPrice(goodInfo, false), PayCallback(fragment))
    }
}
