/*
 * Runs the dialog-close interstitial under the "close_dialog_inter" key, then does nothing
 * afterwards.
 */
package com.jalbero.ccadfree.module.home

internal class CloseDialogInterLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() =
        fragment.showInterstitialThen(
            actionSwitcher = "close_dialog_inter",
            action = EmptyUnitLambda
        )
}
