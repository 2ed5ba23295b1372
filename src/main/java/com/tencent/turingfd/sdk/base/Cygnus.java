/*
 * Captures touch events and accessibility-driven view lookups from selected activities and fans
 * them out to registered listeners. On each resume, activityCallbacks wraps the activity's window
 * callback in a Lacerta, whose touch handling posts pooled Draco records to mainHandler. It also
 * adds an Eridanus pre-draw hook that installs an Equuleus handler, which reports
 * accessibility-addressed views through viewDispatcher. Listener sets, the activity filter and the
 * handler are all shared static state, so mainHandler must be assigned before any wrapped window
 * dispatches a touch.
 */
package com.tencent.turingfd.sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Cygnus
{
    /**
     * Receives the pause and resume calls after hookActivity has run on resume; it must be
     * non-null before either callback fires.
     */
    public static Crux activityTracker;
    public static boolean enabled;
    public static Handler mainHandler;

    /**
     * Copy-on-write sets let listeners be added or removed while TouchHandler or viewDispatcher is
     * iterating them.
     */
    public static Set<Dorado> touchListeners = new CopyOnWriteArraySet<>();
    public static Set<ComaBerenices> viewListeners = new CopyOnWriteArraySet<>();

    /**
     * When true, every activity is hooked and targetActivities is ignored.
     */
    public static boolean allActivities = false;
    /**
     * Fully qualified class names of the activities to hook; matched against
     * activity.getClass().getName().
     */
    public static Set<String> targetActivities = new HashSet< String >();

    public static final GalacticCore activityCallbacks = new GalacticCore()
    {

        @Override
        public void onActivityPaused(Activity activity)
        {
            activityTracker.onActivityPaused(activity);
        }

        @Override
        public void onActivityResumed(Activity activity)
        {
            // Hooking runs before the tracker sees the resume, so the window is already wrapped
            // when the tracker is notified.
            hookActivity(activity, "onActivityResumed");
            activityTracker.onActivityResumed(activity);
        }

        @Override
        public void hookActivity(Activity activity, String str)
        {
            Window window;
            Window.Callback callback;

            // Either an exact class-name match or the allActivities switch selects the activity;
            // all others are left untouched.
            if (Cygnus.targetActivities.contains(activity.getClass().getName()) || Cygnus.allActivities)
            {
                try
                {
                    // wrap the window callback in a Lacerta
                    window = activity.getWindow();
                    callback = window.getCallback();
                    // A window with no callback gets no touch wrapper but still gets the pre-draw
                    // hook below.
                    if (callback != null)
                    {
                        // Resume can fire many times for one activity; skipping an existing
                        // Lacerta keeps touches from being recorded twice per event.
                        if (!(callback instanceof Lacerta))
                        {
                            window.setCallback(new Lacerta(callback, Cygnus.touchContext, activity.getClass().getName()));
                        }
                    }

                    // add OnPreDrawListener
                    window.getDecorView().getViewTreeObserver().addOnPreDrawListener(new Eridanus(window, activity.getClass().getName(), Cygnus.viewDispatcher));
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * One shared instance is handed to every Lacerta.
     */
    public static final Hydra touchContext = new Hydra() {};

    /**
     * Forwards each view found by an Equuleus handler to every registered view listener, in set
     * iteration order.
     */
    public static final ComaBerenices viewDispatcher = new ComaBerenices()
    {

        @Override
        public void onViewFound(String str, View view)
        {
            for (ComaBerenices comaBerenices : viewListeners)
            {
                comaBerenices.onViewFound(str, view);
            }
        }

    };

    /**
     * Consumes the what == 1 messages posted by Gemini.dispatchTouchEvent, runs the touch
     * listeners, then returns the Draco to the pool.
     */
    public static class TouchHandler extends Handler
    {

        public TouchHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            // Any message that is not a touch record posted with what 1 and a Draco payload is
            // ignored and never recycled.
            if (msg.what != 1)
            {
                return;
            }

            if (msg.obj == null)
            {
                return;
            }

            if (!(msg.obj instanceof Draco))
            {
                return;
            }

            Draco draco = (Draco) msg.obj;
            // Listeners run before the fields are reset below, so they must not keep the Draco
            // after onTouchEvent returns; it may be reused for a later touch.
            for (Dorado dorado : touchListeners)
            {
                dorado.onTouchEvent(draco);
            }

            // reset the event and return it to the pool
            if (draco.recycled)
            {
                // A Draco already in the pool is refused, so a record is never linked into the
                // free list twice.
                throw new IllegalStateException("Already recycled.");
            }
            // The same lock guards removal in Gemini, keeping pool and poolSize consistent across
            // threads.
            synchronized (Draco.poolLock)
            {
                draco.action = 0;
                draco.deviceId = 0;
                draco.toolType = 0;
                draco.rawX = 0.0f;
                draco.rawY = 0.0f;
                draco.pressure = 0.0f;
                draco.size = 0.0f;
                draco.activityName = "";
                int poolSize = Draco.poolSize;
                // The pool holds at most 20 records; a 21st is reset but not linked, so it is left
                // for garbage collection.
                if (poolSize < 20)
                {
                    draco.next = Draco.pool;
                    draco.recycled = true;
                    Draco.pool = draco;
                    Draco.poolSize = poolSize + 1;
                }
            }
        }

    }

}
