/*
 * Handles the import dialog's watch button: it stops the countdown so the auto-trigger can't fire
 * as well, requests the rewarded ad keyed "home_import_reward_ad" with a callback that opens the
 * WeChat or QQ guide, then dismisses the dialog without waiting for that callback.
 */
package com.jalbero.ccadfree.module.home

import android.app.Dialog
import android.view.View
import com.jalbero.ccadfree.module.home.qq.QqGuideFragment
import com.jalbero.ccadfree.module.home.wechat.WeChatGuideFragment

class ImportClickListener(
    private val dialog: Dialog?,
    private val fragment: HomeFragment,
    private val type: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            viewModel.cancelCountDown()
            showRewardedThen("home_import_reward_ad") {
                val isWeChat = type == "wecher"
                if (isWeChat) {
                    WeChatGuideFragment.start(fragment)
                } else {
                    QqGuideFragment.start(fragment)
                }
            }
            dialog?.dismiss()
        }
    }
}
