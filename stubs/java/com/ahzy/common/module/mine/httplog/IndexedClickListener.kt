// Stand-in for the ahzy framework's indexed click forwarder: a click calls target.onIndexedClick(index, view).
package com.ahzy.common.module.mine.httplog

import android.view.View

class IndexedClickListener(private val target: Target, private val index: Int) : View.OnClickListener {

    interface Target {
        fun onIndexedClick(index: Int, view: View)
    }

    override fun onClick(view: View) = target.onIndexedClick(index, view)
}
