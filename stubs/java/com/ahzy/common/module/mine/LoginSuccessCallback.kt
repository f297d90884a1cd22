// Stand-in for the ahzy framework's Mine page "signed in" step: opens the member page.
package com.ahzy.common.module.mine

class LoginSuccessCallback(private val fragment: AhzyMineFragment) : () -> Unit {
    override fun invoke() = fragment.openMember()
}
