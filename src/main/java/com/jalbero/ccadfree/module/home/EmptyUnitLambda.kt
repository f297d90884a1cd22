/*
 * Stateless no-op action for callers that need a follow-up lambda.
 */
package com.jalbero.ccadfree.module.home

internal object EmptyUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
