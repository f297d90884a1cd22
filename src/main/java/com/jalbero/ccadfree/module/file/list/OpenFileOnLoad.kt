/*
 * Callback that passes the file's absolute path to CadFileUtils.openCadViewer, using the
 * fragment's host activity.
 */
package com.jalbero.ccadfree.module.file.list

import com.jalbero.ccadfree.common.CadFileUtils
import com.jalbero.ccadfree.data.bean.CadFile

class OpenFileOnLoad(
    private val fragment: FileListFragment,
    private val file: CadFile,
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is detached when this runs.
        CadFileUtils.openCadViewer(fragment.requireActivity(), file.absolutePath)
    }
}
