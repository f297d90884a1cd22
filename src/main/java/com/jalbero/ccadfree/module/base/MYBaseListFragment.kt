/*
 * Base list fragment that connects a MYBaseListViewModel to the RecyclerView of
 * fragment_base_list. In onActivityCreated it does four things: it hands the row-child callback to
 * the page adapter, gives the list a vertical LinearLayoutManager and the adapter, copies each new
 * items value into the adapter while the view lifecycle is active, and runs a REFRESH load on
 * pull-down.
 */
package com.jalbero.ccadfree.module.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.LoadType
import com.ahzy.base.arch.list.PageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.jalbero.ccadfree.databinding.FragmentBaseListBinding

/**
 * List page over fragment_base_list: shows the items of its MYBaseListViewModel in the page
 * adapter; row clicks arrive at onItemChildClick; pulling down reloads.
 */
abstract class MYBaseListFragment : MYBaseFragment<FragmentBaseListBinding, BaseViewModel>() {

    /**
     * It is called several times, for the click hook, the RecyclerView and the observer, so a
     * subclass must return the same instance each time.
     */
    abstract fun getPageAdapter(): PageAdapter

    open fun isPagingEnabled(): Boolean = true

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    open fun onItemChildClick(itemView: View, view: View, item: Any) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A subclass's getViewModel must return a MYBaseListViewModel; any other type throws
        // ClassCastException here.
        val listViewModel = getViewModel() as MYBaseListViewModel<*>
        getPageAdapter().onItemChildClick = ::onItemChildClick
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = getPageAdapter()
        listViewModel.items.observe(viewLifecycleOwner) { getPageAdapter().items = it }
        binding.refreshLayoutView.setOnRefreshListener {
            listViewModel.load(LoadType.REFRESH)
            // load runs fetchData and sets items before it returns, so the spinner can be stopped
            // at once.
            binding.refreshLayoutView.isRefreshing = false
        }
    }
}
