/*
 * Maps a File to a CadFile holding its name, absolute path, last-modified time formatted by
 * CadFileUtils, and a path-based source label.
 */
package com.jalbero.ccadfree.common

import com.jalbero.ccadfree.data.bean.CadFile
import java.io.File

object CadFileMapper : (File) -> CadFile {

    override fun invoke(file: File): CadFile {
        return CadFile(
            file.name,
            file.absolutePath,
            CadFileUtils.dateFormat.format(file.lastModified()),
            CadFileUtils.getSourceLabel(file.absolutePath)
        )
    }
}
