/*
 * Holds one shared current theme and inflates layouts. setTheme applies a theme to the Application
 * and caches the result. getCurrentTheme lazily falls back to the app context's theme when nothing
 * is cached. The inflate helpers use the app context from UtilsConfig unless a Context is passed
 * in.
 */
package com.tencent.qqlive.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ThemeInflater {
    
    private static Resources.Theme mCurrentTheme;
    
    public static void setTheme(Application app, int themeResId) {
        try {
            // If this throws, the error is logged and mCurrentTheme keeps its previous value.
            app.setTheme(themeResId);
            mCurrentTheme = app.getTheme();
            
        } catch (Throwable e) {
            Log.e("ThemeInflater", e.toString());
        }

    }

    public static Resources.Theme getCurrentTheme() {
        if(mCurrentTheme==null){
            mCurrentTheme = UtilsConfig.getAppContext().getTheme();
        }
        return mCurrentTheme;
    }
    
    public static View inflate(int layoutResID) {
        return LayoutInflater.from(UtilsConfig.getAppContext()).inflate(layoutResID, null);
    }

    public static View inflate(int layoutResID, ViewGroup parentView) {
        // With a non-null parent the view is attached to it, and the parent is returned rather
        // than the inflated view.
        return LayoutInflater.from(UtilsConfig.getAppContext()).inflate(layoutResID, parentView);
    }

	public static View inflate(Context context, int resource, ViewGroup root) {
		return LayoutInflater.from(context).inflate(resource, root);
	}
}
