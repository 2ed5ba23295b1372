/*
 * Static helpers that use reflection on AccessibilityManager and DisplayManager to clear their
 * registered listener lists or to change accessibility state, so those services drop references
 * they hold. Each method returns early on a null context or an absent or disabled service. Any
 * failure, including fields or methods missing on a given platform, is logged instead of thrown.
 */
package com.tencent.okweb.webview;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.tencent.okweb.utils.OkWebLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class MemoryLeakHelper {
    private static final String TAG = "MemoryLeakHelper";

    /**
     * 此方法作用：在Android 4.2 (API 17)上禁用Accessibility，避免内存泄漏
     * @param context context
     */
    public static void disableAccessibility(Context context){
        // Only API 17 is handled, and every other version returns at once.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR1){
            return;
        }
        if (context == null) {
            return;
        }

        try {
            AccessibilityManager manager = ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE));

            if (manager == null || !manager.isEnabled()){
                return;
            }

            // setState is a hidden method looked up by name with an int parameter; if the platform
            // lacks it, the exception is caught and logged.
            Method setState = manager.getClass().getDeclaredMethod("setState", int.class);
            setState.setAccessible(true);
            setState.invoke(manager, 0);
        } catch (Throwable e) {
            OkWebLog.e(TAG, "leak memory, exception is " + e.getMessage());
        }
    }

    /**
     * Runs on any device and API level, gated only by the null and enabled checks.
     */
    public static void clearAccessibilityForSamsung(Context context){
        if (context == null){
            return;
        }
        try {
            AccessibilityManager manager = ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE));

            if (manager == null || !manager.isEnabled()){
                return;
            }

            // Both lists are emptied in place, so every listener held in them by this manager
            // instance is dropped, not only ones tied to a WebView.
            Field f = manager.getClass().getDeclaredField("mHighTextContrastStateChangeListeners");
            f.setAccessible(true);

            Object o = f.get(manager);
            if (o != null){
                ((List<?>)o).clear();
            }

            Field f2 = manager.getClass().getDeclaredField("mAccessibilityStateChangeListeners");
            f2.setAccessible(true);

            Object o2 = f2.get(manager);
            if (o2 != null) {
                ((List<?>)o2).clear();
            }
        } catch (Throwable e) {
            OkWebLog.e(TAG, "leak memory, exception is " + e.getMessage());
        }
    }

    public static void clearDisplayManagerForSamsung(Context context){
        if (context == null){
            return;
        }
        try {
            DisplayManager manager = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE));

            if (manager == null){
                return;
            }

            // mGlobal is read from the DisplayManager and then its mDisplayListeners list is
            // cleared; a missing field at either step ends the method through the catch block.
            Field f = manager.getClass().getDeclaredField("mGlobal");
            f.setAccessible(true);

            Object o = f.get(manager);

            Field f2 = o.getClass().getDeclaredField("mDisplayListeners");
            f2.setAccessible(true);
            Object o2 = f2.get(o);
            if (o2 != null){
                ((List<?>)o2).clear();
            }
        } catch (Throwable e) {
            OkWebLog.e(TAG, "leak memory, exception is " + e.getMessage());
        }
    }

}
