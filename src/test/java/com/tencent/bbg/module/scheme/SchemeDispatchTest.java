package com.tencent.bbg.module.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.bbg.module.scheme.dispatcher.SchemeDispatcher;
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback;
import com.tencent.bbg.module.scheme.intercept.ISchemeChain;
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor;
import com.tencent.bbg.module.scheme.utils.SchemeUtils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bbg:// link is parsed and dispatched through the scheme interceptor chain (what ISchemeService does). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchemeDispatchTest {

    /**
     * Keeps the last PAGE link it took and reports it handled. With a single interceptor
     * registered, its priority decides nothing.
     */
    private static class PageRecorder implements ISchemeInterceptor {
        SchemeInfoModel seen;

        @Override
        public int getPriority() {
            return 0;
        }

        @Override
        public SchemeResult process(ISchemeChain schemeChain, SchemeInfoModel schemeInfo, ISchemeCallback schemeCallback) {
            if (schemeInfo.getType() != SchemeType.PAGE) {
                // Non-page links continue down the chain. With no later interceptor, the
                // dispatcher's answer is what the test reads as unhandled.
                return schemeChain.next(schemeInfo, schemeCallback);
            }
            seen = schemeInfo;
            return new SchemeResult(true);
        }
    }

    private SchemeContext context() {
        // Uses an application context with the flag false; the recorder never reads the context.
        return new SchemeContext(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void pageLinkReachesItsInterceptor() {
        SchemeDispatcher dispatcher = new SchemeDispatcher();
        PageRecorder recorder = new PageRecorder();
        dispatcher.registerInterceptor(recorder);

        SchemeInfoModel info = SchemeUtils.parseUrl("bbg://com.tencent.bbg/page/home/main?from=push&tag=a&tag=b");
        assertNotNull(info);
        // A null callback is passed, which works here because the recorder returns without calling
        // it.
        assertTrue(dispatcher.handleScheme(context(), info, null).getHandled());

        assertNotNull(recorder.seen);
        // The page segment selects PAGE and is stripped, leaving a path with a leading slash.
        // Repeated tag parameters collect into one list in URL order: a, then b.
        assertEquals("/home/main", recorder.seen.getPath());
        assertEquals(Arrays.asList("a", "b"), recorder.seen.getQueries().get("tag"));
    }

    @Test
    public void untypedLinkPassesTheChainUnhandled() {
        SchemeDispatcher dispatcher = new SchemeDispatcher();
        PageRecorder recorder = new PageRecorder();
        dispatcher.registerInterceptor(recorder);

        SchemeInfoModel info = SchemeUtils.parseUrl("bbg://com.tencent.bbg/room/live?room_id=7");
        assertNotNull(info);
        // A first segment that names no type gives UNKNOWN. The path then keeps the whole text
        // without a leading slash: room/live, compared with /home/main in the page test.
        assertEquals(SchemeType.UNKNOWN, info.getType());
        assertEquals("room/live", info.getPath());
        // room_id=7 comes back as a one-item list holding the string 7; query values are not
        // converted to numbers.
        assertEquals(Collections.singletonList("7"), info.getQueries().get("room_id"));
        assertFalse(dispatcher.handleScheme(context(), info, null).getHandled());
        // Nothing was recorded, because the recorder passed the link on without storing it.
        assertNull(recorder.seen);
    }
}
