/*
 * Static helpers for the share UI: null-tolerant collection access, resource lookups, the built-in
 * share icon table, and a reflection routine that clears InputMethodManager view fields pointing
 * at a given Activity. getResources, getString, dip2px, getColorFilterDrawable and
 * fixInputMethodManagerLeak all go through VBShareUIInitTask.mContext, so that context must be set
 * before any of them is used.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.tencent.qqlive.modules.vb.shareui.R;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

public class VBShareUIAssist {

    /**
     * 返回集合是否为空
     */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * 返回集合长度
     */
    public static int size(Collection collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * Returns null instead of throwing for a null list or an index outside 0..size-1; for example,
     * a list of 3 with index 3 gives null. A stored null element also comes back as null, so the
     * two cases look the same to the caller.
     */
    public static <E> E get(List<E> list, int index) {
        if (index >= 0 && size(list) > index) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Keeps oldTxt unless newTxt has text: ("a", "") gives "a", and ("a", "b") gives "b".
     */
    public static String replaceTxtNotEmpty(String oldTxt, String newTxt) {
        return !TextUtils.isEmpty(newTxt) ? newTxt : oldTxt;
    }

    public static Resources getResources() {
        // Throws NullPointerException if VBShareUIInitTask.mContext has not been set.
        return VBShareUIInitTask.mContext.getResources();
    }

    public static String getString(@StringRes int stringRes) {
        // Any exception, such as a missing id or an unset context, turns into an empty string.
        try {
            return getResources().getString(stringRes);
        } catch (Exception e) {
            return "";
        }
    }

    public static int dip2px(float dipValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static Drawable getColorFilterDrawable(@DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // drawables loaded from the same resource.
            drawable.mutate();
            drawable.setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    private static Context getContext() {
        return VBShareUIInitTask.mContext;
    }

    /**
     * 本地的 icon 资源对, idx 0 -- shareType， idx 1 -- icon res id，idx 2 -- text res id
     */
    public static int[][] getDefaultIconResArray() {
        // Builds a new array on every call, so a caller that changes it affects no one else.
        return new int[][]{
                {
                        105,
                        R.drawable.vbshareui_icon_default_wechat_friend,
                        R.string.vbshareui_wechat_friend
                },
                {
                        104,
                        R.drawable.vbshareui_icon_default_wechat_moments,
                        R.string.vbshareui_wechat_moments
                },
                {
                        107,
                        R.drawable.vbshareui_icon_default_wechat_topstory,
                        R.string.vbshareui_wechat_topstory
                },
                {
                        106,
                        R.drawable.vbshareui_icon_default_qq,
                        R.string.vbshareui_qq
                },
                {
                        102,
                        R.drawable.vbshareui_icon_default_qzone,
                        R.string.vbshareui_qzone
                },
                {
                        101,
                        R.drawable.vbshareui_icon_default_sina,
                        R.string.vbshareui_sina
                },
                {
                        204,
                        R.drawable.vbshareui_icon_default_action_download,
                        R.string.vbshareui_local
                },
                {
                        206,
                        R.drawable.vbshareui_icon_default_action_more,
                        R.string.vbshareui_more
                },
                {
                        205,
                        R.drawable.vbshareui_icon_default_copylink,
                        R.string.vbshareui_copy
                }
        };
    }

    /**
     * 清理 InputMethodManager 对 Activity 视图的引用，避免内存泄漏
     */
    public static void fixInputMethodManagerLeak(Activity destContext) {
        if (null == destContext) {
            return;
        }

        // The service is taken from the stored context, not from destContext.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // These are private fields of the platform class; a name that does not exist there throws,
        // is caught below, and is skipped.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView" };
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                Field f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                // Only the first field acts as a guard. If it holds a View that is not this
                // Activity's decor view, the method returns without clearing any field; if it
                // holds null or a non-View, clearing goes ahead.
                if (i == 0) {
                    Object obj_get = f.get(imm);
                    if (obj_get != null && obj_get instanceof View) {
                        View v_get = (View) obj_get;
                        Window window = destContext.getWindow();
                        // 当前根视图不属于目标 Activity 时不做处理
                        if (window == null || v_get != window.getDecorView()) {
                            return;
                        }
                    }
                }
                f.set(imm, null); // 置空，破坏掉path to gc节点
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
