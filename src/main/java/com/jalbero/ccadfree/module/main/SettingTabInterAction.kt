/*
 * Empty action run after the third tab's first-selection interstitial; it does nothing.
 */
package com.jalbero.ccadfree.module.main

object SettingTabInterAction : () -> Unit {
    override fun invoke() {}
}
