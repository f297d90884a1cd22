package com.jalbero.ccadfree.module.home

/**
 * Callback object whose invoke does nothing, for callers that need one.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
