/*
 * Stores a layout manager's anchor as four values: an adapter position, an offset, a flag that
 * asks the layout to find the anchor again, and a point that adds up scroll deltas. setNewAnchor
 * records the position, raises the flag and zeroes the point. scroll moves the point, and
 * resetState clears the flag and places the point. The copy constructor, the Parcel constructor
 * and writeToParcel all handle the same five values, so the Parcel read order and write order must
 * stay in step.
 */
package com.tencent.qqlive.recycler.layout;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * layout 责任管理相关的状态信息：
 * 1. 索引位置
 * 2. 滚动的偏移量
 */
public class SavedState implements Parcelable {

    /**
     * Holds RecyclerView.NO_POSITION until setNewAnchor gives a real position.
     */
    private int mAnchorPosition = RecyclerView.NO_POSITION;
    private int mAnchorOffset = 0;
    private boolean mNeedCalculateAnchor = false;
    /**
     * Final and changed in place; getAnchorPoint returns this same instance, so a caller that
     * edits the returned Point edits this state.
     */
    private final Point mAnchorPoint = new Point();

    public SavedState() {}

    /**
     * Copies the coordinates into this object's own Point, so a later scroll on either state
     * leaves the other unchanged.
     */
    public SavedState(SavedState state) {
        mAnchorPosition = state.mAnchorPosition;
        mAnchorOffset = state.mAnchorOffset;
        mNeedCalculateAnchor = state.mNeedCalculateAnchor;
        mAnchorPoint.set(state.mAnchorPoint.x, state.mAnchorPoint.y);
    }

    public void setNewAnchor(int anchorPosition, int anchorOffset) {
        mAnchorPosition = anchorPosition;
        mAnchorOffset = anchorOffset;
        mNeedCalculateAnchor = true;
        // Zeroes the point so it measures movement from the new anchor only; a scroll(0, 40) made
        // before this call is discarded.
        mAnchorPoint.set(0, 0);
    }

    public void scroll(int dx, int dy) {
        // Deltas add up: scroll(0, 30) then scroll(0, -10) moves the point down by 20 in total.
        mAnchorPoint.offset(dx, dy);
    }

    public boolean needFindAnchor() {
        return mNeedCalculateAnchor;
    }

    /**
     * Sets the point to absolute coordinates rather than offsetting it, and clears the flag so
     * needFindAnchor returns false afterwards.
     */
    public void resetState(int x, int y) {
        mNeedCalculateAnchor = false;
        mAnchorPoint.x = x;
        mAnchorPoint.y = y;
    }

    public Point getAnchorPoint() {
        return mAnchorPoint;
    }

    public int getAnchorPosition() {
        return mAnchorPosition;
    }

    public int getAnchorOffset() {
        return mAnchorOffset;
    }

    public SavedState(Parcel in) {
        // Reads in exactly the order writeToParcel writes: position, offset, flag, x, y.
        mAnchorPosition = in.readInt();
        mAnchorOffset = in.readInt();
        mNeedCalculateAnchor = in.readInt() != 0;
        int x = in.readInt();
        int y = in.readInt();
        mAnchorPoint.set(x, y);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mAnchorPosition);
        dest.writeInt(mAnchorOffset);
        // The flag travels as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(mNeedCalculateAnchor ? 1 : 0);
        dest.writeInt(mAnchorPoint.x);
        dest.writeInt(mAnchorPoint.y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "SavedState{" + "mAnchorPosition=" + mAnchorPosition + ", mAnchorOffset=" + mAnchorOffset + ", mAnchorPoint=" + mAnchorPoint + ", mNeedCalculateAnchor=" + mNeedCalculateAnchor + '}';
    }
}
