/*
 * Accepts regular non-jpg files modified within the last seven days, which is 604,800,000
 * milliseconds and still fits in an Int.
 */
package com.jalbero.ccadfree.common

import java.io.File

object RecentNonJpgFileFilter : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.isFile && file.extension != "jpg"
                && (file.lastModified() > System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 7)
    }
}
