/*
 * Registers RemoteService so that it runs in this process. It then looks up the router's remote
 * interface manager by group and name, and asks that manager for the interface. The callback
 * stores the interface and raises a flag. The connection only arrives when the main looper runs,
 * so the test pumps the looper in a bounded loop before it checks that the interface answers.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.bbg.start.InProcessService;
import com.tencent.qqlive.modules.vbrouter.facade.api.AbsRemoteInterfaceManager;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 96, the cross-process router's service: in the app as it starts (its router set up at start), the
 * router's RemoteServiceManagerApi binds RemoteService of the manifest and hands back its remote interface,
 * which answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {

    @Test
    public void serviceManagerBindsRemoteService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registration must come before the lookup, so that the bind made by the manager has a
        // service to reach.
        InProcessService.register(app, RemoteService.class);
        AbsRemoteInterfaceManager manager = VBRouter.with(AbsRemoteInterfaceManager.class,
                "vbrouter", "RemoteServiceManagerApi").toApi().syncExec().greenChannel().navigateToApi();
        final AtomicReference<IRemoteInterface> remote = new AtomicReference<>();
        // A one-element array lets the anonymous callback set a flag that the polling loop below
        // can read.
        final boolean[] called = new boolean[1];

        manager.getRemoteInterface("", new AbsRemoteInterfaceManager.Callback() {
            @Override
            public void onCalled(IRemoteInterface remoteInterface) {
                remote.set(remoteInterface);
                called[0] = true;
            }
        });
        // The bind waits on a worker thread; the connection comes through the main looper.
        for (int i = 0; i < 200 && !called[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(remote.get());
        assertTrue(remote.get().testing());
    }
}
