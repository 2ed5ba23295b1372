/*
 * A Window.Callback decorator: each method forwards to the callback given at construction and
 * returns its result. dispatchTouchEvent first copies fields of the event into a pooled
 * TouchRecord and posts it to MonitorConfig.handler as message 1. dispatchTouchEvent and
 * onWindowAttributesChanged swallow exceptions thrown by the wrapped callback.
 */
package com.tencent.turingfd.sdk.device;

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

public abstract class WindowCallbackWrapper implements Window.Callback {
    /**
     * The wrapped callback, guaranteed non-null by the constructor.
     */
    public final Window.Callback callback;

    public WindowCallbackWrapper(Window.Callback callback2) {
        // Rejecting null here means no forwarding method needs its own null check.
        if (callback2 == null) {
            throw new IllegalArgumentException("Window callback may not be null");
        }
        this.callback = callback2;
    }

    @Override // android.view.Window.Callback
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.callback.dispatchGenericMotionEvent(motionEvent);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.callback.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.callback.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.callback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Requires the instance to be a TouchWindowCallback, the subclass that carries the
        // listener and the activity tag.
        TouchWindowCallback touchCallback = (TouchWindowCallback) this;
        TouchListener touchListener = touchCallback.listener;
        String str = touchCallback.tag;
        TouchListenerImpl touchListenerImpl = (TouchListenerImpl) touchListener;
        // getClass throws a NullPointerException for a null listener before any record is taken
        // from the pool.
        touchListenerImpl.getClass();
        TouchRecord record;
        // reuse a pooled record when one is available
        synchronized (TouchRecord.poolLock) {
            // The pool is a singly linked list headed by TouchRecord.pool and counted by poolSize.
            // Popping unlinks the head and resets next and inUse. For example, size 3 hands out
            // the head and leaves 2, while size 0 allocates a new record.
            int poolSize = TouchRecord.poolSize;
            if (poolSize > 0) {
                record = TouchRecord.pool;
                TouchRecord.pool = record.next;
                record.next = null;
                record.inUse = false;
                TouchRecord.poolSize = poolSize - 1;
            } else {
                record = new TouchRecord();
            }
        }
        record.tag = str;
        record.action = motionEvent.getAction();
        record.deviceId = motionEvent.getDeviceId();
        // Tool type comes from pointer index 0, and the raw coordinates, pressure and size are
        // taken without an index.
        record.toolType = motionEvent.getToolType(0);
        record.rawX = motionEvent.getRawX();
        record.rawY = motionEvent.getRawY();
        record.pressure = motionEvent.getPressure();
        record.size = motionEvent.getSize();
        // The record is posted before dispatch, so it is queued even if the wrapped callback then
        // throws.
        MonitorConfig.handler.obtainMessage(1, record).sendToTarget();
        try {
            // An exception from the wrapped dispatch is swallowed and reported as a consumed
            // event.
            return this.callback.dispatchTouchEvent(motionEvent);
        } catch (Throwable unused) {
            return true;
        }
    }

    @Override // android.view.Window.Callback
    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.callback.dispatchTrackballEvent(motionEvent);
    }

    @Override // android.view.Window.Callback
    public void onActionModeFinished(ActionMode actionMode) {
        this.callback.onActionModeFinished(actionMode);
    }

    @Override // android.view.Window.Callback
    public void onActionModeStarted(ActionMode actionMode) {
        this.callback.onActionModeStarted(actionMode);
    }

    @Override // android.view.Window.Callback
    public void onAttachedToWindow() {
        this.callback.onAttachedToWindow();
    }

    @Override // android.view.Window.Callback
    public void onContentChanged() {
        this.callback.onContentChanged();
    }

    @Override // android.view.Window.Callback
    public boolean onCreatePanelMenu(int i, Menu menu) {
        return this.callback.onCreatePanelMenu(i, menu);
    }

    @Override // android.view.Window.Callback
    public View onCreatePanelView(int i) {
        return this.callback.onCreatePanelView(i);
    }

    @Override // android.view.Window.Callback
    public void onDetachedFromWindow() {
        this.callback.onDetachedFromWindow();
    }

    @Override // android.view.Window.Callback
    public boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return this.callback.onMenuItemSelected(i, menuItem);
    }

    @Override // android.view.Window.Callback
    public boolean onMenuOpened(int i, Menu menu) {
        return this.callback.onMenuOpened(i, menu);
    }

    @Override // android.view.Window.Callback
    public void onPanelClosed(int i, Menu menu) {
        this.callback.onPanelClosed(i, menu);
    }

    @Override // android.view.Window.Callback
    public void onPointerCaptureChanged(boolean z) {
        this.callback.onPointerCaptureChanged(z);
    }

    @Override // android.view.Window.Callback
    public boolean onPreparePanel(int i, View view, Menu menu) {
        return this.callback.onPreparePanel(i, view, menu);
    }

    @Override // android.view.Window.Callback
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int i) {
        this.callback.onProvideKeyboardShortcuts(list, menu, i);
    }

    @Override // android.view.Window.Callback
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return this.callback.onSearchRequested(searchEvent);
    }

    @Override // android.view.Window.Callback
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        // Exceptions from the wrapped handler are swallowed, so an attribute change never
        // propagates a failure.
        try {
            this.callback.onWindowAttributesChanged(layoutParams);
        } catch (Throwable unused) {
        }
    }

    @Override // android.view.Window.Callback
    public void onWindowFocusChanged(boolean z) {
        this.callback.onWindowFocusChanged(z);
    }

    /**
     * Single-argument overload, forwarded as is.
     */
    @Override // android.view.Window.Callback
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback2) {
        return this.callback.onWindowStartingActionMode(callback2);
    }

    /**
     * No-argument overload, separate from the SearchEvent version above.
     */
    @Override // android.view.Window.Callback
    public boolean onSearchRequested() {
        return this.callback.onSearchRequested();
    }

    /**
     * Two-argument overload; the int type is passed through unchanged.
     */
    @Override // android.view.Window.Callback
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback2, int i) {
        return this.callback.onWindowStartingActionMode(callback2, i);
    }
}
