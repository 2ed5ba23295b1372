/*
 * Keeps one floating item pinned at the top edge of a vertical list. Other children scroll by the
 * full offset, but the item at the layout manager's float position moves only as far as keeps its
 * top from passing 0. Two rects track it: logicRect follows where plain scrolling would put the
 * item and may go negative, while realRect is where it is actually shown, clamped at 0. During a
 * layout fill, CheckAnchorRect and CheckAddRects clamp rects; during scrolling,
 * offsetChildrenVertical does. Each move reports BOTTOM or COINCIDENCE, and the listener hears
 * only real changes.
 */
package com.tencent.qqlive.recycler.layout.floatview;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.recycler.layout.AdaptiveLayoutManager;

public abstract class AbsFixedTopFloatLayoutHelper implements IFloatLayoutHelper {


    //====日志Tag====
    public static final String TAG = "[UNFloat][AbsFLHelper]";

    //====状态类型====
    private FloatLayoutState mState = FloatLayoutState.DEFAULT;


    private IFloatLayoutListener mFloatLayoutListener;
    //====流程设计：======
    //logicRect，浮层的逻辑位置
    // logicRect可能进入负数，realRect限制了邻接浮层的世界位置最小为0
    //*****所有对logicRect的计算都需要考虑逻辑位置的问题*****
    private Rect logicRect;
    //浮层真实位置，仅用于update时判断item是否为邻接元素，判断realRect==rect是为了加入邻接元素
    //*****所有对realRect的计算都需要考虑逻辑位置的问题****
    private Rect realRect;

    @Override
    public void refreshLogicRect(Rect rect, boolean force) {
        // With force set, a rect equal to the shown rect changes nothing, so a negative logicRect
        // built up while pinned is kept.
        if (force && logicRect != null && realRect != null &&
                realRect.left == rect.left && realRect.top == rect.top &&
                realRect.right == rect.right && realRect.bottom == rect.bottom) {
            String msg = "[refreshLogicRect]  rect==realRect:" + realRect;
            return;
        }
        // Both fields get their own copies, so later edits to either rect leave the caller's rect
        // alone.
        logicRect = new Rect(rect);
        realRect = new Rect(rect);
        String msg = "[refreshLogicRect]  rect=" + realRect;
    }

    @Override
    public Rect getLogicRect() {
        return logicRect;
    }


    @Override
    public void offsetChildrenVertical(int offset, RecyclerView recyclerView, AdaptiveLayoutManager adaptiveLayoutManager) {
        if (offset == 0 || recyclerView == null || adaptiveLayoutManager == null) {
            return;
        }
        int childCount = adaptiveLayoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View item = adaptiveLayoutManager.getChildAt(i);
            int pos = adaptiveLayoutManager.getPosition(item);
            // Only the float item gets clamped handling; every other child moves by the full
            // offset.
            if (pos == adaptiveLayoutManager.getFolatItemPostion()) {
                offsetFloatViewVertical(offset, item);
            } else {
                adaptiveLayoutManager.getChildAt(i).offsetTopAndBottom(offset);
            }
        }
    }

    /**
     * 父类实现为上下都支持滑动
     */
    public void offsetFloatViewVertical(int offset, View floatView) {
        if (logicRect == null || offset == 0 || floatView == null) {
            String msg = "[offsetChildrenVertical]  return because:   logicRect=" + logicRect + "  offset=" + offset
                    + "  floatView=" + floatView;
            return;
        }
        int realTop = floatView.getTop();
        String msg = null;
        //下滑逻辑
        int offsetApply = 0;
        // Negative offset moves content up. If the item still fits, it moves fully (COINCIDENCE).
        // If it would cross 0, it stops at 0. If it is already at or above 0, it stays put (both
        // BOTTOM). Example: top 30, offset -50 applies -30, so the item rests at 0.
        if (offset < 0) {
            if (realTop + offset < 0) {
                if (realTop > 0 && realTop + offset < 0) {
                    offsetApply = -realTop;
                    floatView.offsetTopAndBottom(offsetApply);
                    changeState(FloatLayoutState.BOTTOM);
                    msg = "[下滑][case 2]   \noffset=" + offset + "  logicRect=" + logicRect + "  realTop=" + realTop;
                } else {
                    msg = "[下滑][case 3]   \noffset=" + offset + "  logicRect=" + logicRect + "  realTop=" + realTop;
                    changeState(FloatLayoutState.BOTTOM);
                }
            } else {
                offsetApply = offset;
                floatView.offsetTopAndBottom(offsetApply);
                changeState(FloatLayoutState.COINCIDENCE);
                msg = "[下滑][case 1]   \noffset=" + offset + "  logicRect=" + logicRect + "  realTop=" + realTop;
            }
        } else {
            //上滑逻辑
            if (logicRect.top + offset <= 0) {
                msg = "[上滑][case 1]   \noffset=" + offset + "  logicRect=" + logicRect + "  realTop=" + realTop;
                changeState(FloatLayoutState.BOTTOM);
            } else {
                if (logicRect.top < 0 && logicRect.top + offset > 0) {
                    offsetApply = logicRect.top + offset;
                    floatView.offsetTopAndBottom(offsetApply);
                    msg = "[上滑][case 2]   \noffset=" + offset + "  logicRect=" + logicRect + "  realTop=" + realTop;
                    changeState(FloatLayoutState.BOTTOM);
                } else {
                    offsetApply = offset;
                    floatView.offsetTopAndBottom(offsetApply);
                    changeState(FloatLayoutState.COINCIDENCE);
                    msg = "[上滑][case 3]   \noffset=" + offset + "  logicRect=" + logicRect + "  realTop=" + realTop;
                }
            }
        }
        // realRect follows only the movement actually applied, while logicRect takes the full
        // offset; this gap is what records how far past the top the item logically is.
        if (realRect != null) {
            realRect.top  = realRect.top + offsetApply;
            realRect.bottom = realRect.bottom + offsetApply;
        }
        logicRect.top = logicRect.top + offset;
        logicRect.bottom = logicRect.bottom + offset;

        msg = "[offsetChildrenVertical]  logicRect=" + logicRect + "  realRect=" + realRect;
    }
    @Override
    public Rect getLastShowRect() {
        return realRect;
    }

    @Override
    public void CheckAnchorRect(RecyclerView recyclerView, AdaptiveLayoutManager adaptiveLayoutManager,
                                Rect rect, boolean isTargetItem) {
        if (recyclerView == null || adaptiveLayoutManager == null || rect == null) {
            return;
        }
        // Edits the caller's rect in place: top -40 and bottom 60 become top 0 and bottom 100,
        // keeping the height, while logicRect keeps the unclamped values.
        if (rect.top < 0) {
            logicRect = new Rect(rect);
            rect.bottom = rect.bottom - rect.top;
            rect.top = 0;
            realRect = new Rect(rect);
        } else {
            // Force is false, so both rects are always refreshed here.
            refreshLogicRect(rect, false);
        }
    }
    @Override
    public void CheckAddRects(RecyclerView recyclerView, AdaptiveLayoutManager adaptiveLayoutManager,
                              SparseArray<Rect> mAddViewRects, boolean isTargetItem, View targetItemView) {
        if (recyclerView == null || adaptiveLayoutManager == null || mAddViewRects == null) {
            return;
        }
        if (mAddViewRects.size() == 0) {
            return;
        }
        int folatItemPostion = getFloatLayoutPosition(recyclerView);
        Rect rect = getLastShowRect();
        String msg = null;
        if (rect != null && folatItemPostion >= 0) {
            // SparseArray keys are sorted ascending, so this is the largest position being added.
            int lastAddPostion = mAddViewRects.keyAt(mAddViewRects.size() - 1);

            // Re-adds the float item at its shown rect when it is not among the rects and a later
            // position is being laid out, so it stays on screen while scrolled past.
            if (targetItemView == null
                    && mAddViewRects.get(folatItemPostion) == null
                    && lastAddPostion > folatItemPostion) {
                mAddViewRects.append(folatItemPostion, new Rect(getLastShowRect()));
                msg = "[fill][UNFloat] mToAddViewRects append item:folatItemPostion=" + folatItemPostion+"mToAddViewRects= " + getLastShowRect();
            }
            msg = "[fill] lastAddPostion= " + lastAddPostion ;
        }
        // The target-item pass returns here, before the float rect is clamped.
        if (isTargetItem) {
            return;
        }
        for (int i= 0; i < mAddViewRects.size(); i++) {
            int pos = mAddViewRects.keyAt(i);
            Rect rectTemp = mAddViewRects.valueAt(i);
            if (pos == getFloatLayoutPosition(recyclerView)) {
                // Replaces the float entry with its clamped rect; at most one key can match, hence
                // the break.
                mAddViewRects.put(pos, checkFloatRect(rectTemp));
                break;
            }
        }
    }

    public Rect checkFloatRect(Rect rect) {
        Rect rectTemp = rect;
        // A null rect, or one whose top is at or below... top at 0 or more, comes back as the same
        // object, unchanged.
        if (rectTemp == null) {
            return rect;
        }
        if (rectTemp.top < 0) {
            //调整浮层真实展示Rect
            //调整浮层计算逻辑Rect
            logicRect = new Rect(rectTemp);
            // Moves the rect to top 0 and keeps its height: top -25 and bottom 75 become top 0 and
            // bottom 100.
            rectTemp = new Rect(rectTemp.left, 0, rectTemp.right, rectTemp.bottom - rectTemp.top);
            realRect = new Rect(rectTemp);
        }
        return rectTemp;
    }
    @Override
    public void setFloatLayoutListener(IFloatLayoutListener listener) {
        mFloatLayoutListener  = listener;
    }

    private void changeState(FloatLayoutState newState) {
        // Same-state calls are ignored, so the listener sees transitions only, not every scroll
        // step.
        if (mState == newState) {
            return;
        }
        mState = newState;
        if (mFloatLayoutListener != null) {
            mFloatLayoutListener.onFloatTypeChange(mState);
        }
        String msg = "[changeState] newState= " + mState;
    }

}
