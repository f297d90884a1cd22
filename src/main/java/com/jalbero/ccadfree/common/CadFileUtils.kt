/*
 * Shared helpers: a minute-precision date formatter, a lookup from path to source label, and a
 * launcher that opens a file in CADViewerDwgActivity.
 */
package com.jalbero.ccadfree.common

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.eltalia.android.CADViewerDwgActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object CadFileUtils {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    fun getSourceLabel(absolutePath: String): String {
        // Substrings are checked in order and the first match wins; for example,
        // "/sdcard/CADViewer/Copy/qq/a.dwg" gets the second label, and a path containing none of
        // them gets the last.
        return when {
            absolutePath.contains("CADViewer/Copy/wechat") -> "微信"
            absolutePath.contains("CADViewer/Copy/qq") -> "QQ"
            absolutePath.contains("CADViewer/Copy/other") -> "其他"
            else -> "本地文件"
        }
    }


    fun openCadViewer(activity: FragmentActivity, path: String) {
        val file = File(path)
        val absPath = file.absolutePath
        val absName = file.name
        val intent = Intent(activity.application, CADViewerDwgActivity::class.java)
        intent.putExtra("file", absPath)
        intent.putExtra("name", absName)
        intent.putExtra("mode", 1)
        intent.putExtra("markuser", "user")
        intent.putExtra("markcolor", Color.RED)
        // Request code 0 means the result comes back through the activity's onActivityResult.
        activity.startActivityForResult(intent, 0)
    }
}
