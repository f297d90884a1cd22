/*
 * User-agreement click callback: it opens WebPageFragment on AppUrls.userUrl with the
 * user-agreement title, hosted by the given MineFragment.
 */
package com.jalbero.ccadfree.module.mine

import android.view.View
import com.ahzy.common.module.web.WebPageFragment
import config.AppUrls

/**
 * 点击用户协议回调，若需在点击「用户协议」时执行其他逻辑，直接编辑本文件即可。
 */
class UserAgreementClickAction(
    private val fragment: MineFragment,
    private val view: View
) : () -> Unit {
    override operator fun invoke() {
        WebPageFragment.start(fragment, AppUrls.userUrl, "用户协议")
    }
}
