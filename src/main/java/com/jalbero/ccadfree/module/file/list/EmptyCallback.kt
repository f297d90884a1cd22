/*
 * Callback whose invoke does nothing, for callers that require a callback.
 */
package com.jalbero.ccadfree.module.file.list

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
