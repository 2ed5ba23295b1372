/*
 * Checks that a guarded API with no configured rule passes straight through to its supplier: no
 * cache is used despite the cache-mode builders, and a null result is not replaced by the default.
 */
package com.tencent.qmethod.pandoraex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.qmethod.pandoraex.api.PandoraEx;
import com.tencent.qmethod.pandoraex.core.data.ApiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A guarded API with no rule configured runs as a normal system call: every call reaches the real
 * API, and a null result is passed on rather than replaced by the default value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiCallEngineTest {

    @Test
    public void unconfiguredApiCallsTheRealApiEachTime() throws Throwable {
        PandoraEx.setApplicationContext(RuntimeEnvironment.getApplication());
        AtomicInteger calls = new AtomicInteger();
        // The supplier counts its calls, so the value returned shows whether the real API ran or a
        // cached value came back.
        ApiInfo.Builder<String> builder = ApiInfo.Builder.<String>useStorageAndModuleMemCache(() -> "imei-" + calls.incrementAndGet())
                .moduleName("device").apiName("TM#G_IMEI").setDefaultValue("default");

        // "imei-1" then "imei-2" shows that the second call ran the supplier again instead of
        // reading the storage or memory cache.
        assertEquals("imei-1", builder.buildAndExecute());
        assertEquals("imei-2", builder.buildAndExecute());

        // The supplier returns null and the result must stay null, not "default".
        String none = ApiInfo.Builder.<String>useModuleMemCache(() -> null)
                .moduleName("device").apiName("TM#G_MEID").setDefaultValue("default").buildAndExecute();
        assertNull(none);
    }
}
