/*
 * Handler that stands in for another handler on the same looper: it passes every message on
 * unchanged, then for what == 1 resolves arg2 as an accessibility view id under the window's decor
 * view and reports any view found to the listener with the activity name.
 */
package com.tencent.turingfd.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Equuleus extends Handler
{

    public Handler originalHandler;
    public ComaBerenices listener;
    public WeakReference<Window> windowRef;
    public String activityName;

    public Equuleus(Handler originalHandler, Window window, Looper looper, ComaBerenices listener, String activityName)
    {
        super(looper);
        this.originalHandler = originalHandler;
        this.listener = listener;
        this.windowRef = new WeakReference<Window>(window);
        this.activityName = activityName;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // Both values are read before delegation, so the lookup uses the message's values as they
        // arrived.
        int accessibilityViewId = msg.arg2;
        int type = msg.what;

        // Delegation comes first and happens for every message, so the wrapped handler's behaviour
        // is kept even when no view is reported.
        this.originalHandler.handleMessage(msg);

        if (this.listener == null)
        {
            return;
        }

        if (type != 1)
        {
            return;
        }

        // Only a weak reference is held, so the window can be collected; after that, messages are
        // passed on and nothing is reported.
        Window window = this.windowRef.get();
        if (window == null)
        {
            return;
        }

        View view = null;
        View decorView = window.getDecorView();
        try
        {
            // Negative ids are not looked up.
            if (accessibilityViewId >= 0 && decorView != null)
            {
                // look up the view addressed by the accessibility id
                Method findViewByAccessibilityId = View.class.getDeclaredMethod("findViewByAccessibilityId", int.class);
                // The lookup method is hidden, so it is reached by reflection; any reflection
                // failure is printed and leaves view null, so nothing is reported.
                findViewByAccessibilityId.setAccessible(true);
                view = (View) findViewByAccessibilityId.invoke(decorView, accessibilityViewId);
            }
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }

        if (view == null)
        {
            return;
        }
        this.listener.onViewFound(this.activityName, view);

    }

}
