package com.jalbero.ccadfree.common

/**
 * Whether this run is the app's first launch; null until the splash has read it.
 */
object LaunchHelper {
    /**
     * Null means not yet known. Callers must not read null as false.
     */
    var firstLaunch: Boolean? = null
}
