/*
 * Opens the QQ guide screen on top of the home fragment.
 */
package com.jalbero.ccadfree.module.home

import com.jalbero.ccadfree.module.home.qq.QqGuideFragment

internal class QqGuideOpenLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() =
        QqGuideFragment.start(fragment)
}
