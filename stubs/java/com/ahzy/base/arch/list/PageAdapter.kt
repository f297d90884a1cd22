// Stand-in for the ahzy framework's list adapter: one data-bound row per item (variables viewModel and onItemClickListener); clicks reach onItemChildClick.
package com.ahzy.base.arch.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class PageAdapter(private val layoutId: Int) : RecyclerView.Adapter<PageAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemChildClick: ((itemView: View, view: View, item: Any) -> Unit)? = null

    var items: List<Any?> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position] ?: return
        val root = holder.binding.root
        holder.binding.setVariable(VAR_VIEW_MODEL, item)
        holder.binding.setVariable(VAR_ON_ITEM_CLICK, View.OnClickListener { onItemChildClick?.invoke(root, it, item) })
        root.setOnClickListener { onItemChildClick?.invoke(root, it, item) }
        holder.binding.executePendingBindings()
    }

    private companion object {
        const val VAR_VIEW_MODEL = 18
        const val VAR_ON_ITEM_CLICK = 13
    }
}

fun createPageAdapter(layoutId: Int) = PageAdapter(layoutId)
