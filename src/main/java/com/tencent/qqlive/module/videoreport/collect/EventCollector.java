/*
 * Provides the entry points the app's views, lists and screens call on the singleton. Clicks,
 * check changes and seek stops are routed as clicks on a view through VideoReportCollectBridge.
 * List binds, idle scrolls and jumps to a position schedule an exposure traversal of the item or
 * list view. Both paths report only for views marked with an element id.
 */
package com.tencent.qqlive.module.videoreport.collect;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.module.videoreport.VideoReportCollectBridge;

/**
 * Where the app's views and screens tell the report module what happened. Clicks (and checks,
 * seeks) on marked elements are reported; list binds and scrolls re-expose the list's elements.
 */
public class EventCollector {
    private static final EventCollector INSTANCE = new EventCollector();

    public static EventCollector getInstance() {
        return INSTANCE;
    }

    public void onViewClicked(View view) {
        VideoReportCollectBridge.click(view);
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VideoReportCollectBridge.click(buttonView);
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reports the checked radio button when it is found; if no child has that id, the group
        // itself counts as the clicked view.
        View checked = group == null ? null : group.findViewById(checkedId);
        VideoReportCollectBridge.click(checked != null ? checked : group);
    }

    /**
     * A seek counts as one click, reported when touch tracking stops.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        VideoReportCollectBridge.click(seekBar);
    }

    public void onActivityDispatchTouchEvent(Activity activity, MotionEvent event, boolean result, boolean beforeDispatch) {
    }

    public void onActivityConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void onRecyclerBindViewHolder(RecyclerView.ViewHolder holder, int position, long itemId) {
        // Only the bound item view's tree is traversed.
        if (holder != null) {
            VideoReportCollectBridge.expose(holder.itemView);
        }
    }

    public void onRecyclerBindViewHolder(RecyclerView.ViewHolder holder, int position, java.util.List<Object> payloads, long itemId) {
        onRecyclerBindViewHolder(holder, position, itemId);
    }

    public void onListGetView(int position, View convertView, ViewGroup parent, long itemId) {
        // Exposes the recycled view passed in; when none is passed, nothing is exposed.
        VideoReportCollectBridge.expose(convertView);
    }

    public void onListScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state counts, so a traversal runs once the list has stopped moving, not
        // during the scroll.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            VideoReportCollectBridge.expose(view);
        }
    }

    /**
     * Called by a RecyclerView or by its LayoutManager after a jump to a position.
     */
    public void onRecyclerViewScrollToPosition(Object recyclerViewOrLayoutManager) {
        VideoReportCollectBridge.expose(recyclerViewOf(recyclerViewOrLayoutManager));
    }

    public void onRecyclerViewScrollToPositionWithOffset(Object recyclerViewOrLayoutManager) {
        VideoReportCollectBridge.expose(recyclerViewOf(recyclerViewOrLayoutManager));
    }

    private static View recyclerViewOf(Object object) {
        if (object instanceof RecyclerView.LayoutManager) {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) object;
            // A LayoutManager's children sit inside the RecyclerView it lays out, so the first
            // child's parent is that list. With no children the result is null and expose does
            // nothing.
            return layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getParent() instanceof View
                    ? (View) layoutManager.getChildAt(0).getParent() : null;
        }
        return object instanceof View ? (View) object : null;
    }
}
