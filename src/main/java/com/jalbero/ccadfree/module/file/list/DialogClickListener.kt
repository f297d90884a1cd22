/*
 * Handles the delete entry for one file. It closes the item popup, then shows the shared confirm
 * layout at 90% width, bound to a FileConfirmDialogViewModel built from the dialog and the file,
 * so that view model decides what confirming does.
 */
package com.jalbero.ccadfree.module.file.list

import android.view.View
import com.ahzy.common.databinding.AhzyDialogCommonConfirmBinding
import com.rainy.dialog.bindDialog
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.data.bean.CadFile

class DialogClickListener(
    val popupView: ItemActionPopup,
    val fragment: FileListFragment,
    private val file: CadFile
) : View.OnClickListener {

    override fun onClick(view: View?) {
        popupView.dismiss()

        bindDialog<AhzyDialogCommonConfirmBinding> {
            widthScale(0.9f)
            layoutId = R.layout.ahzy_dialog_common_confirm
            onBind { ahzyDialogCommonConfirmBinding, _ ->
                ahzyDialogCommonConfirmBinding.viewModel = FileConfirmDialogViewModel(this, file)
            }
        }.show(fragment)
    }
}
