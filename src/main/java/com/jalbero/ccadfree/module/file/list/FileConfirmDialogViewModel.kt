/*
 * Gives a CommonConfirmDialogViewModel dialog its title, a message that contains the file's name,
 * and the cancel and confirm handlers; both handlers close the same dialog.
 */
package com.jalbero.ccadfree.module.file.list

import com.ahzy.common.databinding.AhzyDialogCommonConfirmBinding
import com.ahzy.common.dialog.CommonConfirmDialogViewModel
import com.jalbero.ccadfree.data.bean.CadFile
import com.rainy.dialog.CommonBindDialog
import event.RefreshListEvent
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Delete confirmation: only confirm deletes the file (and its thumbnail) and refreshes the lists.
 */
class FileConfirmDialogViewModel(
    private val dialog: CommonBindDialog<AhzyDialogCommonConfirmBinding>,
    private val file: CadFile
) : CommonConfirmDialogViewModel {
    override val title = "删除文件"
    override val content = "确定删除 ${file.name} 吗？"

    override fun onCancel() = dialog.dismiss()

    override fun onConfirm() {
        File(file.absolutePath).delete()
        // The thumbnail sits at the drawing's full path plus .jpg, for example plan.dwg.jpg;
        // File.delete returns false without throwing when it does not exist.
        File("${file.absolutePath}.jpg").delete()
        // The dialog closes and the refresh is posted whatever the two deletes returned.
        dialog.dismiss()
        EventBus.getDefault().post(RefreshListEvent())
    }
}
