/*
 * Opens the WeChat guide screen on top of the home fragment.
 */
package com.jalbero.ccadfree.module.home

import com.jalbero.ccadfree.module.home.wechat.WeChatGuideFragment

internal class WeChatGuideOpenLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() =
        WeChatGuideFragment.start(fragment)
}
