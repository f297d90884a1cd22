/*
 * Accepts regular files whose extension, without the dot, equals format exactly, with case
 * counting.
 */
package com.jalbero.ccadfree.common

import java.io.File

class ExtensionFileFilter(private val format: String) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.isFile && file.extension == format
    }
}
