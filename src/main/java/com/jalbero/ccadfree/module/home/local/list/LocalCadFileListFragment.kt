/*
 * List page of LocalCad rows built from item_local_cad, where a row child click opens that item's
 * path in the CAD viewer. On activity creation it adds layout_local_file_empty to the page state
 * container, shows it through onDataLoaded only while items is null or empty, and runs
 * ResetAndReloadLambda once. It then launches a coroutine that calls bind on
 * DelayedClickBindCoroutine. onIndexedClick runs the same reload for any index.
 */
package com.jalbero.ccadfree.module.home.local.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.util.FragmentRouter
import com.ahzy.common.module.mine.httplog.IndexedClickListener
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.common.CadFileUtils
import com.jalbero.ccadfree.data.bean.LocalCad
import com.jalbero.ccadfree.module.base.MYBaseListFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The drawings MediaStore knows; the empty view's tvRefresh reloads from the first page.
 */
class LocalCadFileListFragment : MYBaseListFragment(), IndexedClickListener.Target {

    /**
     * The Lazy itself is kept, so value is read both here and inside onDataLoaded; Koin creates
     * the view model on first access.
     */
    val viewModelLazy = viewModel<LocalCadFileListViewModel>()

    private val pageAdapter = createPageAdapter(R.layout.item_local_cad)

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun getPageAdapter() = pageAdapter

    /**
     * The cast requires every adapter item to be a LocalCad.
     */
    override fun onItemChildClick(itemView: View, view: View, item: Any) =
        CadFileUtils.openCadViewer(requireActivity(), (item as LocalCad).path)

    override fun onIndexedClick(index: Int, view: View) = ResetAndReloadLambda(this)()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // attachToRoot is false because addView on the next line does the attaching, with the
        // container's layout params applied.
        val empty = layoutInflater.inflate(R.layout.layout_local_file_empty, binding.appPageStateContainer, false)
        binding.appPageStateContainer.addView(empty)
        // Runs whenever the view model reports a load; a null items value counts as empty, just
        // like an empty list.
        viewModelLazy.value.onDataLoaded = { empty.isVisible = viewModelLazy.value.items.value.isNullOrEmpty() }
        ResetAndReloadLambda(this)()
        // MainScope dispatches the launched coroutine on the main thread.
        MainScope().launch { DelayedClickBindCoroutine(this@LocalCadFileListFragment).bind() }
    }

    object Launcher {
        /**
         * FragmentRouter starts this fragment class from the given fragment.
         */
        fun launch(fragment: Fragment) = FragmentRouter(fragment).startFragment(LocalCadFileListFragment::class.java)
    }
}
