/*
 * Keeps one TXCloudVideoView per user id in a static map shared by all callers and guarded by the
 * class lock. getTxCloudVideoView creates or reuses the view and moves it into the given
 * container. resetView only detaches the view, while clearView and clearAllView also forget it, so
 * the next request builds a new one.
 */
package com.tencent.rtcengine.core.trtc.room;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The video views of remote users, one a user, placed into the container the caller gives.
 */
public class RTCRemoteViewManager {
    private static final Map<String, TXCloudVideoView> VIEWS = new HashMap<>();

    /**
     * The user's view, created on first use, attached to the container when it still exists.
     */
    public static synchronized TXCloudVideoView getTxCloudVideoView(String userId,
                                                                    WeakReference<ViewGroup> containerRef,
                                                                    Context context) {
        TXCloudVideoView view = VIEWS.get(userId);
        if (view == null) {
            view = new TXCloudVideoView(context);
            VIEWS.put(userId, view);
        }
        // A null reference or a collected container leaves the view where it is, either unattached
        // or in its old parent.
        ViewGroup container = containerRef == null ? null : containerRef.get();
        if (container != null && view.getParent() != container) {
            // Android refuses to add a view that still has a parent, so the view is removed from
            // any old container first.
            detach(view);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /**
     * Takes the user's view out of its container; the view is kept for the next use.
     */
    public static synchronized void resetView(String userId) {
        TXCloudVideoView view = VIEWS.get(userId);
        if (view != null) {
            detach(view);
        }
    }

    public static synchronized void clearView(String userId) {
        TXCloudVideoView view = VIEWS.remove(userId);
        if (view != null) {
            detach(view);
        }
    }

    public static synchronized void clearAllView() {
        for (TXCloudVideoView view : VIEWS.values()) {
            detach(view);
        }
        VIEWS.clear();
    }

    /**
     * A parent that is not a ViewGroup is left as it is.
     */
    private static void detach(TXCloudVideoView view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
