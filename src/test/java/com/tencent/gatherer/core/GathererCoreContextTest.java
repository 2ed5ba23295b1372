/*
 * Inits the gatherer with the application context and an encrypt key. It then reads the package
 * name twice: through the typed `AppInfoProvider` with the cache-first priority, and through the
 * generic lookup by info id with the system-only priority.
 */
package com.tencent.gatherer.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.gatherer.core.internal.GathererConfigInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After init the gatherer hands out its app-info provider behind the provider interface, and the
 * same information is reached by its info id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GathererCoreContextTest {

    @Test
    public void appInfoIsAnsweredByProviderAndById() {
        Application app = RuntimeEnvironment.getApplication();
        GathererConfigInternal config = new GathererConfigInternal();
        config.context = app;
        config.encryptKey = "gatherer-key";
        GathererCoreContext.init(config);

        ProviderResult name = GathererCoreContext.getProvider(AppInfoProvider.class)
                .getPackageName(ProviderMethodPriority.CACHE_FIRST);
        // An error code of 0 marks the value as read successfully.
        assertEquals(0L, name.getErrorCode());
        assertEquals(app.getPackageName(), name.getValue());
        // `get` returns a plain `Object`, hence the cast. Id 501 gives the same package name as
        // the provider call above.
        assertEquals(app.getPackageName(), ((ProviderResult) GathererCoreContext.get(501, ProviderMethodPriority.SYSTEM_ONLY)).getValue());
    }
}
