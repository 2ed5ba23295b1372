/*
 * Contract for the engine behind AdaptiveLayoutManager. It is given an orientation and a length
 * calculator, lays out from an anchor position, reports extents along both directions, and drops
 * cached assignments when told to.
 */
package com.tencent.qqlive.recycler.layout;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Computes the frames of the cells for AdaptiveLayoutManager, section by section, in a
 * coordinate system of its own.
 */
public interface IAdaptiveLayoutHelper {

    void setOrientation(int orientation);

    int calculateLayoutWithAnchor(RecyclerView.State state, int anchorAbsPosition, @NonNull Point anSectionPoint,
            boolean flag, int scrolled, int spanSize, @NonNull SparseIntArray showingPositionArray,
            @NonNull SparseArray<Rect> currentFrameDifference);

    int calculateAnchor(int anchorAbsPosition, int anchorOffset, int spanSize, Rect anchorFrame);

    void invalidateLayoutAssignments();

    /**
     * Narrower form of the no-argument call that takes the first position affected.
     */
    void invalidateLayoutAssignments(int startPosition);

    void onAttachedToWindow(RecyclerView view);

    void onDetachWindow(RecyclerView view);

    int getStartCoordInScrollDirection();

    int getEndCoordInScrollDirection();

    int getLengthInFixDirection();

    int getLengthInScrollDirection();

    /**
     * Supplies the measuring used for cell lengths in the scroll direction.
     */
    void setScrollDirectionLengthCalculator(IScrollDirectionLengthCalculator calculator);

    int getInvalidPosition();
}
