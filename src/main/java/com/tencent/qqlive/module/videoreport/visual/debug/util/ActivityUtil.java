/*
 * Supplies the current foreground Activity for debug code. A caller registers an Activity through
 * setTopActivity, which is held only weakly so it can still be garbage-collected. getTopActivity
 * returns that Activity while it is alive. Otherwise it reads the framework's internal activity
 * table by reflection and returns the first record not marked paused, or null when none is found
 * or reflection fails.
 */
package com.tencent.qqlive.module.videoreport.visual.debug.util;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

public class ActivityUtil {

    /**
     * Weak, so this static field never keeps a finished Activity alive; it stays null until
     * setTopActivity is first called.
     */
    private static WeakReference<Activity> mTopActivityRef;

    public static void setTopActivity(Activity activity) {
        mTopActivityRef = new WeakReference<>(activity);
    }

    @Nullable
    public static Activity getTopActivity() {
        Activity topActivity = null;
        if (mTopActivityRef != null) {
            topActivity = mTopActivityRef.get();
        }
        if (topActivity == null) {
            // Reached both when nothing was registered and when the registered Activity has
            // already been collected.
            topActivity = getCurrentActivityByReflect();
        }
        return topActivity;
    }

    @Nullable
    private static Activity getCurrentActivityByReflect() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            // When several records are unpaused, the map's iteration order decides which one is
            // returned.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            // A missing class or field, or denied access, is printed here and ends in a null
            // result instead of a thrown exception.
            e.printStackTrace();
        }
        return null;
    }
}
