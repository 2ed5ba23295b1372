/*
 * Describes one section as an index plus an inclusive range of item positions; sections sort and
 * compare equal by index alone, ignoring their ranges.
 */
package com.tencent.qqlive.recycler.layout.data;

import androidx.annotation.NonNull;

/**
 * 表示根布局下的一个子布局，例如表示最简单的 ArrayListSection 布局也是一个 Section；
 * 但是对于嵌套场景，例如 Column Section 中存在 Row Section
 * - Column Section
 * - Row
 * - Repeat/Category
 * - RightImage
 * - Row
 * - RightImage
 */
public class SectionInfo implements Comparable<SectionInfo> {
    private final int mIndex;

    /**
     * 相对于 LayoutManager 下的子 ItemView 来说的窗口位置
     */
    private final int mStartPosition;
    /**
     * Inclusive, so a section covering positions 3 to 7 stores 7 here.
     */
    private final int mEndPosition;

    public SectionInfo(int index, int startPosition, int endPosition) {
        this.mIndex = index;
        this.mStartPosition = startPosition;
        this.mEndPosition = endPosition;
    }

    public int getIndex() {
        return mIndex;
    }
    public int getStartPosition() {
        return mStartPosition;
    }
    public int getEndPosition() {
        return mEndPosition;
    }

    public int getCount() {
        // Both ends are inclusive, hence the +1: start 3 and end 7 give 5 items, and equal start
        // and end give 1.
        return mEndPosition - mStartPosition + 1;
    }

    @Override
    public int compareTo(@NonNull SectionInfo o) {
        // Orders by ascending index; two sections with the same index compare as 0 whatever their
        // ranges.
        return getIndex() - o.getIndex();
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SectionInfo) {
            return getIndex() == ((SectionInfo) obj).getIndex();
        }
        // Any object that is not a SectionInfo, including null, falls to identity equality and so
        // gives false.
        return super.equals(obj);
    }
}
