/*
 * Feedback click callback: it pushes FeedbackFragment through a FragmentRouter bound to the owning
 * MineFragment, passing no arguments.
 */
package com.jalbero.ccadfree.module.mine

import android.view.View
import com.ahzy.base.util.FragmentRouter
import com.ahzy.common.module.mine.feedback.FeedbackFragment

/**
 * 点击意见反馈回调
 */
class FeedbackClickAction(
    private val fragment: MineFragment,
    private val view: View
) : () -> Unit {
    override operator fun invoke() {
        FragmentRouter(fragment).startFragment(FeedbackFragment::class.java)
    }
}
