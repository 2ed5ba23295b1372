/*
 * Wraps InputMethodManager. Hiding goes through a window token, taken from the activity's focused
 * view or from a given view, while showing focuses the view first. keyboardHeight measures the gap
 * between the root view's height and the bottom of the visible display frame.
 */
package com.tencent.falco.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, and measures how much of the window it covers.
 */
public class KeyboardUtil {
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With no focused view there is no token to hide from, so nothing happens.
        if (focus != null) {
            hideKeyboard(activity, focus.getWindowToken());
        }
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (view != null) {
            hideKeyboard(context, view.getWindowToken());
        }
    }

    /**
     * Focuses the view and asks the input method to show the keyboard for it.
     */
    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus comes first because the input method shows the keyboard for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The height of the window's root view hidden below its visible frame, which is the keyboard
     * (and the navigation bar when one is shown).
     */
    public static int keyboardHeight(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        View root = activity.getWindow().getDecorView().getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // A root 2340 px tall with the visible frame ending at 1500 gives 840; the result is
        // clamped at 0 in case the frame reaches past the root.
        return Math.max(0, root.getHeight() - visible.bottom);
    }
}
