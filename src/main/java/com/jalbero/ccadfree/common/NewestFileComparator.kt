package com.jalbero.ccadfree.common

import com.jalbero.ccadfree.data.bean.CadFile
import java.io.File

/**
 * Newest file first.
 */
class NewestFileComparator : Comparator<CadFile> by compareByDescending({ File(it.absolutePath).lastModified() })
