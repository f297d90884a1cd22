/*
 * Accepts regular files except those with the exact lowercase extension jpg.
 */
package com.jalbero.ccadfree.common

import java.io.File

object NonJpgFileFilter : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.isFile && file.extension != "jpg"
    }
}
