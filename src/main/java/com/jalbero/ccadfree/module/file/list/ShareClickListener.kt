/*
 * Shares one CAD file through an ACTION_SEND intent after checking that the file exists. The item
 * popup is closed first. A missing file only shows a toast. Any exception during checking or
 * launching is logged with its stack trace and reported with a toast.
 */
package com.jalbero.ccadfree.module.file.list

import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import com.jalbero.ccadfree.data.bean.CadFile
import java.io.File
import logger.CadLogger
import toast.ToastUtils

class ShareClickListener(
    val popupView: ItemActionPopup,
    val fragment: FileListFragment,
    private val file: CadFile
) : View.OnClickListener {

    override fun onClick(view: View?) {
        popupView.dismiss()
        fragment.requireActivity().run {
            val imagePathOrUri = file.absolutePath
            try {
                // Paths containing "://" are treated as URIs and probed by opening and closing a
                // read descriptor; any failure counts as missing. Other paths, including null read
                // as an empty path, are checked on disk.
                val imageAvailable = if (imagePathOrUri?.contains("://") == true) {
                    try {
                        contentResolver.openFileDescriptor(imagePathOrUri.toUri(), "r")?.close()
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    File(imagePathOrUri ?: "").exists()
                }
                if (!imageAvailable) {
                    ToastUtils.show(this, "要分享的资源不存在")
                    // Because run is inline, this return leaves the whole onClick, not just the
                    // run block.
                    return
                }
                Intent().also {
                    it.action = Intent.ACTION_SEND
                    if (imagePathOrUri != null) {
                        it.type = "application/dwg"
                        val imageUri = if (imagePathOrUri.contains("://")) {
                            imagePathOrUri.toUri()
                        } else {
                            File(imagePathOrUri).toUri()
                        }
                        it.putExtra(Intent.EXTRA_STREAM, imageUri)
                    }
                    startActivity(it)
                }
            } catch (e: Exception) {
                CadLogger.instance.log("share fail(${e.stackTraceToString()}), packageName: null, componentName: null, text: null, imagePathOrUri: $imagePathOrUri")
                ToastUtils.show(this, "分享失败，可以尝试先下载到相册再分享")
            }
        }
    }
}
