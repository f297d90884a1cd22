/*
 * Callback that asks the fragment for the interstitial keyed "close_dialog_inter", passing
 * EmptyCallback as its follow-up.
 */
package com.jalbero.ccadfree.module.file.list

class ShowCloseDialogInterAd(
    private val fragment: FileListFragment,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            fragment.showInterstitialThen("close_dialog_inter", EmptyCallback)
        }
    }
}
