/*
 * Carries one red dot's count, display type and unique id, fixed at construction, plus a mutable
 * set of red dot ids. A null show type is stored as RED_DOT_SHOW_TYPE_NONE, so getShowType never
 * returns null.
 */
package com.tencent.qqlive.module.vb.reddot;

import com.tencent.qqlive.protocol.pb.RedDotShowType;

import java.util.HashSet;
import java.util.Set;

/**
 * 红点数据包装
 */
public class RedDotWrapper {
    private final int mCount;
    private final RedDotShowType mShowType;
    private final Set<String> mRedDotIds = new HashSet<>();
    private final String mUniqueId;

    public RedDotWrapper(int count, RedDotShowType showType, String uniqueId) {
        mCount = count;
        mShowType = (showType == null) ? RedDotShowType.RED_DOT_SHOW_TYPE_NONE : showType;
        mUniqueId = uniqueId;
    }

    public String getUniqueId() {
        return mUniqueId;
    }

    public int getCount() {
        return mCount;
    }

    public RedDotShowType getShowType() {
        return mShowType;
    }

    /**
     * Returns the set itself, so callers that add to it change this wrapper.
     */
    public Set<String> getRedDotIds() {
        return mRedDotIds;
    }
}
