/*
 * Lets a test bind a real service in the same process. register gives Robolectric's shadow
 * application a lazy Binder for the service's intent, so a later bind with an equal intent
 * receives it. The service is built and its onBind called once, on the first interface query, and
 * that binder is then reused for every later query.
 */
package com.tencent.bbg.start;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Android creates a bound service of the manifest when the app first binds it and hands its binder to
 * the caller; Robolectric connects only the services registered with it. This registers one whose
 * service is created (onCreate, onBind) when the app's connection first asks the binder for its
 * interface, that is at the app's own bind, not before.
 */
public final class InProcessService {
    private InProcessService() {
    }

    public static void register(Application app, Class<? extends Service> type) {
        Intent bind = new Intent(app, type);
        IBinder binder = new Binder() {
            // The binder the one service instance returned from onBind; null until the first
            // interface query.
            private IBinder created;

            // synchronized so that two threads asking at once build a single service rather than
            // two.
            private synchronized IBinder created() {
                if (created == null) {
                    Service service = Robolectric.buildService(type, bind).create().get();
                    created = service.onBind(bind);
                }
                return created;
            }

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Only queryLocalInterface is forwarded to the service's binder; any other Binder
                // call acts on this plain Binder itself.
                return created().queryLocalInterface(descriptor);
            }
        };
        // Bind intents equal to this one resolve to this component name and this lazy binder.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, type), binder);
    }
}
