// Stand-in for the ahzy framework's confirm-dialog model, bound by ahzy_dialog_common_confirm.
package com.ahzy.common.dialog

interface CommonConfirmDialogViewModel {
    val title: String?
    val content: String?
    fun onCancel()
    fun onConfirm()
}
