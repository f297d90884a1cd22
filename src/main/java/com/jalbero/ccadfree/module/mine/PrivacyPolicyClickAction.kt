/*
 * Privacy-policy click callback: it opens WebPageFragment on AppUrls.privacyUrl with the
 * privacy-policy title, hosted by the given MineFragment.
 */
package com.jalbero.ccadfree.module.mine

import android.view.View
import com.ahzy.common.module.web.WebPageFragment
import config.AppUrls

/**
 * 点击隐私政策回调，若需在点击「隐私政策」时执行其他逻辑，直接编辑本文件即可。
 */
class PrivacyPolicyClickAction(
    private val fragment: MineFragment,
    private val view: View
) : () -> Unit {
    override operator fun invoke() {
        WebPageFragment.start(fragment, AppUrls.privacyUrl, "隐私政策")
    }
}
