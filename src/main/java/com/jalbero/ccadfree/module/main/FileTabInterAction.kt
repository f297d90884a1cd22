/*
 * Empty action run after the file tab's first-selection interstitial; it does nothing.
 */
package com.jalbero.ccadfree.module.main

object FileTabInterAction : () -> Unit {
    override fun invoke() {}
}
