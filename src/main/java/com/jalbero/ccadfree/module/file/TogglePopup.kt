/*
 * Attach popup inflated from popup_import; when it is created, its tvImport entry gets an
 * ImportClickListener that holds this popup and the Files tab fragment.
 */
package com.jalbero.ccadfree.module.file

import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.jalbero.ccadfree.R

/**
 * Menu under the Files tab's import button.
 */
class TogglePopup(val fragment: FileTabFragment) : AttachPopupView(fragment.requireContext()) {

    override fun getImplLayoutId(): Int = R.layout.popup_import

    override fun onCreate() {
        findViewById<TextView>(R.id.tvImport)!!.setOnClickListener(ImportClickListener(this, fragment))
    }
}
