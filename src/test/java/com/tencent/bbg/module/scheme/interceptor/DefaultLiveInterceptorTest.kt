/*
 * Calls DefaultLiveInterceptor.process directly, with a chain and a callback that only record into
 * events what was called. Each test can therefore read the exact sequence of next, continue, error
 * and complete. JUnit creates a new instance per test, so events starts empty each time.
 */
package com.tencent.bbg.module.scheme.interceptor

import android.app.Application
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeChain
import com.tencent.bbg.module.scheme.utils.SchemeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A room/live link is taken by the live-room handler; without a room id it ends in an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultLiveInterceptorTest {

    private val events = mutableListOf<String>()

    /**
     * The chain answers every next call as unhandled, so a handled result can only come from the
     * interceptor itself.
     */
    private val chain = object : ISchemeChain {
        override val schemeContext = SchemeContext(RuntimeEnvironment.getApplication(), false)
        override fun next(schemeInfo: SchemeInfoModel, schemeCallback: ISchemeCallback?): SchemeResult {
            events.add("next")
            return SchemeResult(false)
        }
    }

    private val callback = object : ISchemeCallback {
        override fun onContinue(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
            events.add("continue")
        }

        override fun onError(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
            events.add("error")
        }

        override fun onComplete(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
            events.add("complete")
        }
    }

    /**
     * Parses the URL and hands it to a fresh interceptor; the !! fails if the link does not parse.
     */
    private fun process(url: String): SchemeResult =
        DefaultLiveInterceptor().process(chain, SchemeUtils.parseUrl(url)!!, callback)

    @Test
    fun roomLinkWithoutAnyRoomIdIsHandledAsAnError() {
        // room_id is not a number, and anchor_uid alone does not count as a room id. The handler
        // therefore takes the link and reports only an error, with no continue or complete.
        val result = process("bbg://com.tencent.bbg/room/live?room_id=abc&anchor_uid=7")

        assertTrue(result.handled)
        assertEquals(listOf("error"), events)
    }

    @Test
    fun otherPagesGoOnDownTheChain() {
        // The path decides, not the parameters: a room_id on another page is ignored. The link
        // goes to next, and no callback is called.
        val result = process("bbg://com.tencent.bbg/home/main?room_id=5")

        assertFalse(result.handled)
        assertEquals(listOf("next"), events)
    }
}
