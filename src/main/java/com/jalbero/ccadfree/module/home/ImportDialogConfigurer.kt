/*
 * Configures the import dialog with its layout, 0.2 dim and 80% width, and on bind sets the
 * background, title and countdown text. Binding starts the view model's five-second countdown;
 * when it ends with the dialog still showing, it requests the same rewarded ad and guide as the
 * watch button and dismisses the dialog.
 */
package com.jalbero.ccadfree.module.home

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.databinding.DialogImport2Binding
import com.jalbero.ccadfree.module.home.qq.QqGuideFragment
import com.jalbero.ccadfree.module.home.wechat.WeChatGuideFragment

class ImportDialogConfigurer(
    private val dialogBg: Int,
    private val type: String,
    private val fragment: HomeFragment,
) : (CommonBindDialog<DialogImport2Binding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogImport2Binding>) {
        dialog.layoutId = R.layout.dialog_import2
        dialog.dimAmount(0.2f)
        dialog.widthScale(0.8f)
        dialog.onBind { binding: DialogImport2Binding, vhDialog: Dialog? ->
            binding.lifecycleOwner = dialog
            binding.bg = dialogBg
            binding.title = if (type == "wecher") "微信" else "QQ"
            // This is the view model's shared LiveData, so a later bind restarts the same counter.
            binding.countDown = fragment.viewModel.countDown
            // 倒计时结束且弹窗仍在显示时，自动进入激励广告
            fragment.viewModel.startCountDown {
                // A dialog dismissed some other way lets the countdown finish without starting an
                // ad.
                if (vhDialog != null && vhDialog.isShowing) {
                    with(fragment) {
                        fragment.showRewardedThen("home_import_reward_ad") {
                            if (type == "wecher") {
                                WeChatGuideFragment.start(fragment)
                            } else {
                                QqGuideFragment.start(fragment)
                            }
                        }
                    }
                    vhDialog.dismiss()
                }
            }
            // Cancel stops the timer too, so no ad starts after the dialog closes.
            binding.dialogCancel.setOnClickListener {
                fragment.viewModel.cancelCountDown()
                vhDialog?.dismiss()
            }
            binding.dialogWatch.setOnClickListener(
                ImportClickListener(vhDialog, fragment, type)
            )
        }
    }
}
