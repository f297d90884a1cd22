package com.jalbero.ccadfree.common

import com.jalbero.ccadfree.data.bean.CadFile
import java.io.File

object CadFileMapperCopy : (File) -> CadFile {
    /**
     * Same mapping as CadFileMapper: name, absolute path, formatted modification time, source
     * label from the path.
     */
    override fun invoke(file: File): CadFile {
        return CadFile(
            file.name,
            file.absolutePath,
            CadFileUtils.dateFormat.format(file.lastModified()),
            CadFileUtils.getSourceLabel(file.absolutePath)
        )
    }
}
