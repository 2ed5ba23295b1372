/*
 * Runs once at the first pre-draw after registration and installs an Equuleus in place of the
 * handler held by the window's accessibility interaction controller. It reaches the view root,
 * then the controller, then its mHandler field, all by reflection. At each step a missing piece
 * ends the attempt quietly. Returning true every time lets the frame draw normally.
 */
package com.tencent.turingfd.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Eridanus implements ViewTreeObserver.OnPreDrawListener
{
    public final Window window;
    public final String activityName;
    public final ComaBerenices listener;

    public Eridanus(Window window, String activityName, ComaBerenices listener)
    {
        this.window = window;
        this.activityName = activityName;
        this.listener = listener;
    }

    @Override
    public boolean onPreDraw()
    {
        try
        {
            // Unregistering first makes the hook one-shot; if even that fails, nothing else is
            // tried.
            this.window.getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
        }
        catch (Throwable th)
        {
            return true;
        }

        // view root of this window
        Object viewRootImpl = null;
        try
        {
            // From SDK 30 on, no lookup is made, so viewRootImpl stays null and the finally block
            // returns.
            if (Auriga.getSdkInt() >= 30)
            {
                ;
            }
            else
            {
                Method declaredMethod = this.window.getClass().getDeclaredMethod("getViewRootImpl");
                declaredMethod.setAccessible(true);
                viewRootImpl = declaredMethod.invoke(this.window);
            }
        }
        catch (Throwable th)
        {
            // ignore
        }
        finally
        {
            // The return in finally runs whether or not reflection threw, so a failed lookup never
            // reaches the next step.
            if (viewRootImpl == null)
            {
                return true;
            }
        }

        // accessibility interaction controller of the view root
        Object accessib = null;
        try
        {
            Method declaredMethod = viewRootImpl.getClass().getDeclaredMethod("getAccessibilityInteractionController");
            declaredMethod.setAccessible(true);
            accessib = declaredMethod.invoke(viewRootImpl);
        }
        catch (Throwable th)
        {
            // ignore
        }
        finally
        {
            // Without a controller there is no handler to replace.
            if (accessib == null)
            {
                return true;
            }
        }

        // replace the controller's handler with an Equuleus wrapper
        Object originalHandler = null;
        try
        {
            try
            {
                Field declaredField = accessib.getClass().getDeclaredField("mHandler");
                declaredField.setAccessible(true);
                originalHandler = declaredField.get(accessib);
            }
            catch (Throwable th)
            {
                // ignore
            }

            if (originalHandler == null)
            {
                return true;
            }
            // The pre-draw hook is added on every resume, so a handler that is already an Equuleus
            // is left alone rather than wrapped again.
            if (originalHandler instanceof Equuleus)
            {
                return true;
            }
            Object looper = null;
            try
            {
                // The replacement gets the original handler's looper, so wrapped messages still
                // run on the same thread.
                Method method = originalHandler.getClass().getMethod("getLooper");
                method.setAccessible(true);
                looper = method.invoke(originalHandler);
            }
            catch (Throwable th)
            {
                // ignore
            }
            finally
            {
                // Only runs the replacement once a looper is known; errors while writing the field
                // are caught by the outer catch and leave the original handler in place.
                if (looper == null)
                {
                    return true;
                }
                Equuleus handler = new Equuleus((Handler) originalHandler, this.window, (Looper) looper, this.listener, this.activityName);
                Field field = accessib.getClass().getDeclaredField("mHandler");
                field.setAccessible(true);
                field.set(accessib, handler);
            }
        }
        catch (Throwable th)
        {
            // ignore
        }

        return true;
    }

}
