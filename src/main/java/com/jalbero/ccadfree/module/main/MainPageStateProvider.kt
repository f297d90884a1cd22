package com.jalbero.ccadfree.module.main

/**
 * Runs after the main page's interstitial closes: the action that waited for the ad.
 */
class MainPageStateProvider(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing when no action is pending. The action is not cleared here, so a second call
        // runs it again.
        activity.pendingAction?.invoke()
    }
}
