/*
 * Starts the member screen from the home fragment, passing null as the launcher's second argument.
 */
package com.jalbero.ccadfree.module.home

import com.jalbero.ccadfree.module.mine.member.MemberFragment

/** 跳转到会员界面 */
internal class MemberOpenLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = MemberFragment.MemberLauncher.start(fragment, null)
}
