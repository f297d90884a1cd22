/*
 * Waits one second and then attaches an indexed click listener to the list fragment's refresh text
 * view.
 */
package com.jalbero.ccadfree.module.home.local.list

import android.widget.TextView
import com.ahzy.common.module.mine.httplog.IndexedClickListener
import com.jalbero.ccadfree.R
import kotlinx.coroutines.delay

internal class DelayedClickBindCoroutine(
    private val fragment: LocalCadFileListFragment
) {

    /**
     * Must run in a coroutine, and if it is cancelled during the delay, no listener is bound.
     */
    suspend fun bind() {
        delay(1000)
        // If the fragment's view is gone by then, the safe calls skip binding.
        fragment.view?.findViewById<TextView>(R.id.tvRefresh)?.setOnClickListener(IndexedClickListener(fragment, 1))
    }
}
