/*
 * Handles the import action of a TogglePopup. The popup is closed first. When the "dialog_switch"
 * option is enabled, a 90%-width import dialog is shown over the fragment; otherwise the fragment
 * goes straight to its rewarded-ad step with ImportRewardAdListener.
 */
package com.jalbero.ccadfree.module.file

import android.view.View
import com.ahzy.common.util.OptionUtil
import com.rainy.dialog.bindDialog
import com.jalbero.ccadfree.R

class ImportClickListener(val popupView: TogglePopup, val fragment: FileTabFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        popupView.dismiss()

        if (OptionUtil.isEnabled("dialog_switch")) {
            bindDialog {
                widthScale(0.9f)
                setContent(imgRes = R.drawable.ic_dialog_import, initDataBinding = {
                    ImportCadFileDialogVM(this, "qq").apply {
                        clickLocalFile = {
                            if (it == null) {
                                bindDialog {
                                    setMessage("未找到该文件")
                                }.show(fragment)
                            } else {
                                fragment.showRewardedThen("home_import_reward_ad", ShowInsertFileLogic(fragment, it))
                            }
                        }
                    }
                })
            }.show(fragment)
        } else {
            fragment.showRewardedThen("home_import_reward_ad", ImportRewardAdListener(fragment))
        }
    }
}
