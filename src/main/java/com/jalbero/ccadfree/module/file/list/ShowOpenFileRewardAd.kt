/*
 * Callback that requests the rewarded ad keyed "cad_file_open_reward_ad", passing OpenFileOnLoad
 * for the same fragment and file as its callback.
 */
package com.jalbero.ccadfree.module.file.list

import com.jalbero.ccadfree.data.bean.CadFile

class ShowOpenFileRewardAd(
    private val fragment: FileListFragment,
    private val file: CadFile,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            fragment.showRewardedThen("cad_file_open_reward_ad", OpenFileOnLoad(fragment, file))
        }
    }
}
