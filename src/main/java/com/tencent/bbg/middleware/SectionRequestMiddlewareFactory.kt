/*
 * Builds one SectionRequestMiddlewareHandler for each next function passed in, sharing a single
 * middleware instance, state getter and dispatch among them.
 */
package com.tencent.bbg.middleware

import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState

internal class SectionRequestMiddlewareFactory(
    private val getState: () -> MainDiscoveryState,
    private val middleware: SectionRequestMiddleware,
    private val dispatch: (Action) -> Boolean
) : ((Action) -> Boolean) -> ((Action) -> Boolean) {

    override fun invoke(next: (Action) -> Boolean): (Action) -> Boolean {
        return SectionRequestMiddlewareHandler(getState, middleware, next, dispatch)
    }
}
