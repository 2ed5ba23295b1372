/*
 * Starts repository loads from actions as one step of a middleware chain. Page and section load
 * actions, for both first and next page, call the matching load on the shared
 * RepositoryMiddleware. Every action, matched or not, is then handed to next, and next's result is
 * returned.
 */
package com.tencent.bbg.middleware

import com.tencent.bbg.action.PageRequestAction
import com.tencent.bbg.action.SectionRequestAction
import com.tencent.bbg.rekotlin.Action

internal class RepositoryActionHandler(
    private val middleware: RepositoryMiddleware,
    private val next: (Action) -> Boolean
) : (Action) -> Boolean {

    override fun invoke(action: Action): Boolean {
        when (action) {
            is PageRequestAction.LoadFirstPageAction -> {
                middleware.loadFirstPageData(action.adapterContext)
            }

            is PageRequestAction.LoadNextPageAction -> {
                middleware.loadNextPageData(action.adapterContext)
            }

            is SectionRequestAction.LoadFirstPageAction -> {
                middleware.loadFirstSectionData(action.uniqueKey, action.moduleController, action.pagingInfo)
            }

            is SectionRequestAction.LoadNextPageAction -> {
                middleware.loadNextSectionData(action.uniqueKey, action.moduleController, action.pagingInfo)
            }
        }
        // The load is only started here, so the action still reaches later handlers.
        return next(action)
    }
}
