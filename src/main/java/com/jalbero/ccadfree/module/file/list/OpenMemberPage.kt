/*
 * Callback that calls MemberFragment.MemberLauncher.start with the given fragment and a null
 * second argument.
 */
package com.jalbero.ccadfree.module.file.list

import com.jalbero.ccadfree.module.mine.member.MemberFragment

class OpenMemberPage(
    private val fragment: FileListFragment,
) : () -> Unit {
    override fun invoke() {
        MemberFragment.MemberLauncher.start(fragment, null)
    }
}
