/*
 * Files tab with two parts. The first is a ViewPager of FileListFragment pages, one per entry of
 * pages, with the tab strip bound to it. The second is the togglePop button, which opens
 * TogglePopup anchored to itself. onActivityResult takes a picked document, copies it into
 * CADViewer/Copy/other under the app's external files directory and posts RefreshListEvent.
 */
package com.jalbero.ccadfree.module.file

import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lxj.xpopup.core.PopupInfo
import com.jalbero.ccadfree.databinding.FragmentFileTabBinding
import com.jalbero.ccadfree.module.base.MYBaseFragment
import com.jalbero.ccadfree.module.file.list.FileListFragment
import event.RefreshListEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 文件: a page per list over CADViewer/Copy, and the import popup.
 */
class FileTabFragment : MYBaseFragment<FragmentFileTabBinding, FileTabViewModel>() {
    /**
     * Koin creates the view model lazily on first access; getViewModel hands that instance to the
     * base fragment.
     */
    private val fileTabViewModel by viewModel<FileTabViewModel>()

    override fun getViewModel(): FileTabViewModel = fileTabViewModel

    // Title, list type and format of each page (FileListViewModel.fetchData).
    private val pages = listOf(Triple("全部", 0, null), Triple("最近7天", 1, null), Triple("DWG", 2, "dwg"), Triple("DXF", 2, "dxf"))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the pages
        // next to it stay at most started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            // A fresh page fragment is built for each position the adapter requests, from the
            // triple's type and format; for example, position 2 gives type 2 with format "dwg".
            override fun getItem(position: Int) =
                FileListFragment.Launcher.newInstance(childFragmentManager, pages[position].second, pages[position].third)
            override fun getPageTitle(position: Int) = pages[position].first
        }
        // setupWithViewPager builds one tab per page and takes each label from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.togglePop.setOnClickListener {
            val popupInfo = PopupInfo()
            // atView anchors the attach popup to the clicked button.
            popupInfo.atView = it
            val popupView = TogglePopup(this)
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }

    /**
     * The drawing picked after the import reward is copied into CADViewer/Copy/other.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No Intent or no Uri means nothing to copy.
        val uri = data?.data ?: return
        // The name comes from the first row of the DISPLAY_NAME query. A null cursor, an empty
        // cursor or a null value falls back to the Uri's last path segment, and if that is also
        // missing the result is dropped.
        val name = requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            File(requireContext().getExternalFilesDir("CADViewer/Copy/other"), File(name).name).outputStream().use { input.copyTo(it) }
        }
        // Posted even when openInputStream returned null and nothing was written.
        EventBus.getDefault().post(RefreshListEvent())
    }
}
