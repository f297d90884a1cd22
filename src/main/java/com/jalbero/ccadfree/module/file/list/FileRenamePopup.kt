/*
 * Rename popup inflated from popup_rename; its EditText starts with the current name without the
 * extension. On tvConfirm, a name that is blank after trimming only shows a toast. Otherwise the
 * drawing and its .jpg thumbnail are renamed in the same folder, the popup closes and
 * RefreshListEvent is posted.
 */
package com.jalbero.ccadfree.module.file.list

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.data.bean.CadFile
import event.RefreshListEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import java.io.File

/**
 * Renames the file (and its thumbnail) on disk, keeping the extension; an empty name is refused.
 */
class FileRenamePopup(
    private val file: CadFile,
    anchor: View,
    val fragment: FileListFragment,
    context: Context
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_rename

    override fun onCreate() {
        val source = File(file.absolutePath)
        val etName = findViewById<EditText>(R.id.etName)!!
        etName.setText(source.nameWithoutExtension)
        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            // Because of trim, a name made only of spaces counts as empty.
            val name = etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.show(context, "文件名不能为空")
                return@setOnClickListener
            }
            // The old extension is added back: source plan.dwg with input door gives door.dwg in
            // the same folder.
            val target = File(source.parentFile, "$name.${source.extension}")
            source.renameTo(target)
            // The thumbnail follows the drawing, so plan.dwg.jpg becomes door.dwg.jpg; this runs
            // whatever the first renameTo returned.
            File("${source.path}.jpg").renameTo(File("${target.path}.jpg"))
            dismiss()
            EventBus.getDefault().post(RefreshListEvent())
        }
    }
}
