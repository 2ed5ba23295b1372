/*
 * Turns androidx fragment lifecycle and visibility callbacks into page in and page out through
 * VideoReportCollectBridge. A fragment leaves on pause, on hide or on losing its user-visible
 * hint; VideoReport ignores a page out for a fragment that is not the current page.
 */
package com.tencent.qqlive.module.videoreport.inject.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.qqlive.module.videoreport.VideoReportCollectBridge;

/**
 * Tells the report module of androidx fragments' views and visibility: a fragment's page comes in
 * when it resumes or is shown, and goes out when it pauses or is hidden.
 */
public class AndroidXFragmentCollector {

    public static void onAndroidXFragmentViewCreated(Fragment fragment, View view) {
    }

    public static void onResume(Fragment fragment) {
        // A hidden fragment, or one whose user-visible hint is false, enters later through
        // onHiddenChanged or setUserVisibleHint.
        if (fragment.isVisible() && fragment.getUserVisibleHint()) {
            VideoReportCollectBridge.pageIn(fragment);
        }
    }

    public static void onPause(Fragment fragment) {
        VideoReportCollectBridge.pageOut(fragment);
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
        if (hidden) {
            VideoReportCollectBridge.pageOut(fragment);
        } else if (fragment.isResumed()) {
            VideoReportCollectBridge.pageIn(fragment);
        }
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
        // Hint changes before resume are left to onResume, which checks the hint itself.
        if (!fragment.isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            VideoReportCollectBridge.pageIn(fragment);
        } else {
            VideoReportCollectBridge.pageOut(fragment);
        }
    }
}
