package app.util

import java.io.EOFException
import okio.Buffer

/** Whether the buffer's first 16 code points are text (no control characters but whitespace). */
fun Buffer.isPlaintext(): Boolean {
    try {
        val prefix = Buffer()
        // Copies at most 64 bytes, enough for 16 UTF-8 code points of up to 4 bytes each.
        copyTo(prefix, 0, size.coerceAtMost(64))
        for (i in 0 until 16) {
            if (prefix.exhausted()) break
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}
