package com.jalbero.ccadfree.module.file

import android.os.Environment
import com.rainy.dialog.CommonBindDialog
import java.io.File

/**
 * Import dialog content: its button offers the newest drawing received in the chat app named by
 * type (null when there is none).
 */
class ImportCadFileDialogVM(dialog: CommonBindDialog<*>, type: String) : CommonBindDialog.ContentViewModel {
    var clickLocalFile: ((File?) -> Unit)? = null

    /**
     * Any type other than "qq" selects the second folder.
     */
    private val receiveDir = File(
        Environment.getExternalStorageDirectory(),
        if (type == "qq") "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv" else "Android/data/com.tencent.mm/MicroMsg/Download"
    )

    override fun onClickContent() {
        // Null when the folder is missing or unreadable, or holds no dwg or dxf. The extension
        // match is case-sensitive, so "PLAN.DWG" is skipped.
        clickLocalFile?.invoke(receiveDir.listFiles()?.filter { it.extension == "dwg" || it.extension == "dxf" }?.maxByOrNull { it.lastModified() })
    }
}
