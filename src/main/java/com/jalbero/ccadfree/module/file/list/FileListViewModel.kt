/*
 * Supplies the CAD file list for FileListFragment by scanning the app's external files directory
 * synchronously in fetchData. The filter is chosen from the list type passed in the Bundle.
 * Results are mapped to CadFile and sorted newest first. A RefreshListEvent delivered on the main
 * thread reloads the list from its first page.
 */
package com.jalbero.ccadfree.module.file.list

import android.app.Application
import android.os.Bundle
import com.ahzy.base.arch.LoadType
import com.jalbero.ccadfree.common.CadFileMapper
import com.jalbero.ccadfree.common.ExtensionFileFilter
import com.jalbero.ccadfree.common.NewestFileComparator
import com.jalbero.ccadfree.common.NonJpgFileFilter
import com.jalbero.ccadfree.common.RecentNonJpgFileFilter
import com.jalbero.ccadfree.data.bean.CadFile
import com.jalbero.ccadfree.module.base.MYBaseListViewModel
import event.RefreshListEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileListViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseListViewModel<CadFile>(app) {

    companion object {
        const val EXTRA_LIST_TYPE = "intent_file_list_type"
        const val EXTRA_FILE_FORMAT = "intent_file_format"
    }

    /**
     * Bundle.getInt gives 0 when the key is absent, so a missing type lists all non-jpg files.
     */
    val listType = bundle.getInt(EXTRA_LIST_TYPE)
    val format = bundle.getString(EXTRA_FILE_FORMAT)

    override fun fetchData(): List<CadFile>? {
        // All three types scan the same "CADViewer/Copy" directory, newest first, and differ
        // only in filter. Unknown types give an empty list.
        return when (listType) {
            0 -> {
                // getExternalFilesDir can return null, for example when storage is unavailable;
                // the chain then yields an empty list.
                appContext.getExternalFilesDir("CADViewer/Copy")
                    ?.walk()
                    ?.filter(NonJpgFileFilter)
                    ?.map(CadFileMapper)
                    ?.sortedWith(NewestFileComparator())
                    ?.toList()
                    ?: emptyList()
            }

            1 -> {
                appContext.getExternalFilesDir("CADViewer/Copy")
                    ?.walk()
                    ?.filter(RecentNonJpgFileFilter)
                    ?.map(CadFileMapper)
                    ?.sortedWith(NewestFileComparator())
                    ?.toList()
                    ?: emptyList()
            }

            2 -> {
                // A null format falls back to dwg, so type 2 with no format lists only the files
                // that ExtensionFileFilter accepts for dwg.
                val fileType = format ?: "dwg"
                appContext.getExternalFilesDir("CADViewer/Copy")
                    ?.walk()
                    ?.filter(ExtensionFileFilter(format = fileType))
                    ?.map(CadFileMapper)
                    ?.sortedWith(NewestFileComparator())
                    ?.toList()
                    ?: emptyList()
            }

            else -> emptyList()
        }

    }

    override fun isAutoRefresh(): Boolean = true

    // Refresh
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshListEvent) {
        // The counters go back to zero before the reload so that it starts from the first page.
        pageIndex = 0
        loadedCount = 0

        load(LoadType.REFRESH)
    }
}
