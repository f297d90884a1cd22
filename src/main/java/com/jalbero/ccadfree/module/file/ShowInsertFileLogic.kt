package com.jalbero.ccadfree.module.file

import event.RefreshListEvent
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * After the reward, copies the drawing from QQ into CADViewer/Copy/qq and refreshes the lists.
 */
class ShowInsertFileLogic(private val fragment: FileTabFragment, private val file: File) : () -> Unit {
    override fun invoke() {
        // Overwrite is true, so an earlier copy of the same name is replaced. If copyTo throws, no
        // refresh is posted.
        file.copyTo(File(fragment.requireContext().getExternalFilesDir("CADViewer/Copy/qq"), file.name), true)
        EventBus.getDefault().post(RefreshListEvent())
    }
}
