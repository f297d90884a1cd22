/*
 * Attached popup of per-file actions, opened from a list item. Rename opens a FileRenamePopup
 * anchored to the tapped label. Share and delete hand off to ShareClickListener and
 * DialogClickListener, which each close this popup first. The !! calls require popup_action_more
 * to contain all three TextViews.
 */
package com.jalbero.ccadfree.module.file.list

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.data.bean.CadFile

class ItemActionPopup(
    private val file: CadFile,
    val fragment: FileListFragment,
    context: Context
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_action_more

    override fun onCreate() {
        findViewById<TextView>(R.id.tvRename)!!.setOnClickListener {
            val popupInfo = PopupInfo()
            popupInfo.atView = it
            val renamePopup: BasePopupView = FileRenamePopup(file, it, fragment, context)
            renamePopup.popupInfo = popupInfo
            renamePopup.show()
        }
        findViewById<TextView>(R.id.tvShare)!!.setOnClickListener(
            ShareClickListener(this, fragment, file)
        )
        findViewById<TextView>(R.id.tvDelete)!!.setOnClickListener(
            DialogClickListener(this, fragment, file)
        )
    }

    override fun applyBg() {
        super.applyBg()

        // The dark shape replaces the background set by super.applyBg only when r() is true.
        if (r()) {
            attachPopupContainer.setBackgroundResource(R.drawable.shape_bg_dark_popup)
        }
    }
}
