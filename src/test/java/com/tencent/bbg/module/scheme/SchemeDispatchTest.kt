package com.tencent.bbg.module.scheme

import android.app.Application
import com.tencent.bbg.module.scheme.dispatcher.SchemeDispatcher
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeChain
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor
import com.tencent.bbg.module.scheme.utils.SchemeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A bbg:// link is parsed and dispatched through the scheme interceptor chain (what ISchemeService does). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemeDispatchTest {

    private class PageRecorder : ISchemeInterceptor {
        var seen: SchemeInfoModel? = null
        override fun getPriority(): Int = 0
        override fun process(schemeChain: ISchemeChain, schemeInfo: SchemeInfoModel, schemeCallback: ISchemeCallback?): SchemeResult {
            if (schemeInfo.type != SchemeType.PAGE) {
                return schemeChain.next(schemeInfo, schemeCallback)
            }
            seen = schemeInfo
            return SchemeResult(true)
        }
    }

    private val context = SchemeContext(RuntimeEnvironment.getApplication(), false)

    @Test
    fun pageLinkReachesItsInterceptor() {
        val dispatcher = SchemeDispatcher()
        val recorder = PageRecorder()
        dispatcher.registerInterceptor(recorder)

        val info = SchemeUtils.parseUrl("bbg://com.tencent.bbg/page/home/main?from=push&tag=a&tag=b")!!
        assertTrue(dispatcher.handleScheme(context, info, null).handled)

        val seen = recorder.seen!!
        assertEquals("/home/main", seen.path)
        assertEquals(listOf("a", "b"), seen.queries["tag"])
        assertEquals("bbg://com.tencent.bbg/page/home/main?from=push&tag=a&tag=b", SchemeUtils.buildUrl(seen))
    }

    @Test
    fun untypedLinkPassesTheChainUnhandled() {
        val dispatcher = SchemeDispatcher()
        val recorder = PageRecorder()
        dispatcher.registerInterceptor(recorder)

        val info = SchemeUtils.parseUrl("bbg://com.tencent.bbg/room/live?room_id=7")!!
        assertEquals(SchemeType.UNKNOWN, info.type)
        assertEquals("room/live", info.path)
        assertEquals(listOf("7"), info.queries["room_id"])
        assertFalse(dispatcher.handleScheme(context, info, null).handled)
        assertNull(recorder.seen)
    }
}
