/*
 * Builds the local CAD file list by querying MediaStore for files whose MIME type is a DWG, DXF or
 * related CAD type, newest first. fetchData maps each cursor row to a LocalCad holding the path,
 * title and formatted modification time. The base list view model calls onLoaded or onAppended,
 * and only reset loads fire onDataLoaded.
 */
package com.jalbero.ccadfree.module.home.local.list

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import com.jalbero.ccadfree.common.CadFileUtils
import com.jalbero.ccadfree.data.bean.LocalCad
import com.jalbero.ccadfree.module.base.MYBaseListViewModel
import logger.CadLogger

class LocalCadFileListViewModel(app: Application) : MYBaseListViewModel<LocalCad>(app) {
    /**
     * Optional listener run after a reset load finishes.
     */
    var onDataLoaded: (() -> Unit)? = null

    /**
     * Returns every matching file in one list and ignores paging.
     */
    override fun fetchData(): List<LocalCad> {
        val items = mutableListOf<LocalCad>()

        val uri: Uri = MediaStore.Files.getContentUri("external")

        // Each of these 14 types fills one "?" in selection, so adding a type needs a matching
        // clause there.
        val mimeTypes = arrayOf(
            "application/dwg",
            "application/dxf",
            "application/x-dwg",
            "application/x-ocf",
            "application/x-dxf",
            "application/x-dwt",
            "application/x-dws",
            "application/autocad_dwg",
            "image/vnd.dwg",
            "image/vnd.dxf",
            "image/vnd.dwf",
            "image/x-dwg",
            "image/x-dxf",
            "image/x-dwf"
        )

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA,
        )
        // The 14 equality tests joined by "or" accept a row whose MIME type equals any listed
        // type.
        val selection =
            "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE} = ? "

        // If the query returns a null cursor, the method returns an empty list.
        return appContext.contentResolver.query(
            uri,
            projection,
            selection,
            mimeTypes,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )?.let { query ->
            while (query.moveToNext()) {

                // DATE_MODIFIED is stored in seconds
                val dateModified = query.getLong(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                val name = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                val path = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                // The seconds value is scaled to milliseconds for the formatter, so 60 becomes
                // 60000.
                items.add(LocalCad(path, name, CadFileUtils.dateFormat.format(dateModified * 1000L)))

                CadLogger.d("scanCadFile, name: $name")
            }
            // Closes the cursor before the collected items are returned.
            query.close()
            items
        } ?: emptyList()
    }

    override fun onLoaded(items: List<LocalCad>, isReset: Boolean) {
        super.onLoaded(items, isReset)
        // Appends that are not resets do not notify the listener.
        if (isReset) {
            onDataLoaded?.invoke()
        }
    }

    override fun onAppended(items: List<LocalCad>, isReset: Boolean) {
        super.onAppended(items, isReset)
        // Like onLoaded, this notifies only for reset appends.
        if (isReset) {
            onDataLoaded?.invoke()
        }
    }
}
