/*
 * Window.Callback decorator that forwards every call to the wrapped callback and also records
 * touches. dispatchTouchEvent copies the event into a Draco taken from the shared pool and posts
 * it to Cygnus.mainHandler before forwarding, so listeners see touches on the handler thread
 * whether or not the window consumes them. The touch path casts this to Lacerta to read the
 * activity name, so concrete instances are expected to be Lacerta. onWindowAttributesChanged is
 * the only other method that shields callers from exceptions thrown by the wrapped callback.
 */
package com.tencent.turingfd.sdk.base;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public abstract class Gemini implements Window.Callback
{

    /**
     * The callback every method delegates to; set once and never null.
     */
    public final Window.Callback wrapped;
    
    /**
     * A null callback is refused here, so no forwarding method needs a null check.
     */
    public Gemini(Window.Callback window)
    {
        if (window == null)
        {
            throw new IllegalArgumentException("Window callback may not be null");
        }
        this.wrapped = window;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event)
    {
        return this.wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        return this.wrapped.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event)
    {
        return this.wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
    {
        return this.wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // record the touch, then forward it
        Lacerta lacerta = (Lacerta) this;
        // Reuses a pooled record when one exists; for example, with poolSize 3 the head is taken
        // and poolSize becomes 2, and with 0 a new Draco is allocated.
        Draco draco;
        synchronized (Draco.poolLock)
        {
            int poolSize = Draco.poolSize;
            if (poolSize > 0)
            {
                draco = Draco.pool;
                Draco.pool = draco.next;
                draco.next = null;
                // Clearing the flag lets TouchHandler return this record to the pool after
                // delivery.
                draco.recycled = false;
                Draco.poolSize = poolSize - 1;
            }
            else
            {
                draco = new Draco();
            }
        }
        // Only the first pointer's tool type is sampled, and action is the raw getAction value, so
        // pointer-index bits stay in it.
        draco.activityName = lacerta.activityName;
        draco.action = event.getAction();
        draco.deviceId = event.getDeviceId();
        draco.toolType = event.getToolType(0);
        draco.rawX = event.getRawX();
        draco.rawY = event.getRawY();
        draco.pressure = event.getPressure();
        draco.size = event.getSize();
        // What 1 is the code Cygnus.TouchHandler accepts; the message hands the Draco to the
        // handler thread, which now owns it and recycles it.
        Cygnus.mainHandler.obtainMessage(1, draco).sendToTarget();
        try
        {
            // Recording happens before forwarding, so a touch is posted even when the wrapped
            // callback throws; in that case the event is reported as handled.
            return this.wrapped.dispatchTouchEvent(event);
        }
        catch (Throwable th)
        {
            // do not crash
            return true;
        }
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event)
    {
        return this.wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode)
    {
        this.wrapped.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode)
    {
        this.wrapped.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow()
    {
        this.wrapped.onAttachedToWindow();
    }

    @Override
    public void onContentChanged()
    {
        this.wrapped.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu)
    {
        return this.wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId)
    {
        return this.wrapped.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow()
    {
        this.wrapped.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        return this.wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu)
    {
        return this.wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu)
    {
        this.wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture)
    {
        this.wrapped.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu)
    {
        return this.wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId)
    {
        this.wrapped.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public boolean onSearchRequested()
    {
        return this.wrapped.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent)
    {
        return this.wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs)
    {
        // Exceptions from the wrapped callback are swallowed here so attribute changes never
        // propagate a failure.
        try
        {
            this.wrapped.onWindowAttributesChanged(attrs);
        }
        catch (Throwable th)
        {
            // do not crash
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        this.wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback)
    {
        return this.wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type)
    {
        return this.wrapped.onWindowStartingActionMode(callback, type);
    }

}
