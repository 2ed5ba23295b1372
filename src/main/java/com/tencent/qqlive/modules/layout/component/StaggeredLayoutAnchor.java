/*
 * Layout anchor that also keeps one reference line per span and a map from position to span index.
 * reset clears both, and it runs whenever a scroll to a position is reported.
 */
package com.tencent.qqlive.modules.layout.component;

import com.tencent.qqlive.modules.layout.IFlexibleLayoutScrollToPositionListener;

import java.util.Arrays;
import java.util.HashMap;

public class StaggeredLayoutAnchor extends FlexibleLayoutAnchor implements IFlexibleLayoutScrollToPositionListener
{
    /**
     * The array grows only when a longer one is saved. A shorter save leaves the trailing entries
     * with their old values, and reset fills every entry with Integer.MIN_VALUE.
     */
    public int[] mSpanReferenceLines;
    public final HashMap<Integer, Integer> mPositionAndIndexMap = new HashMap<>();

    public StaggeredLayoutAnchor(FlexibleComponentProvider provider)
    {
        super(provider);
    }

    @Override
    public void reset()
    {
        super.reset();
        resetReferenceLine();
    }

    public void resetReferenceLine()
    {
        // The position map is cleared only once the lines array exists, that is, after at least
        // one save.
        if (mSpanReferenceLines != null)
        {
            Arrays.fill(mSpanReferenceLines, Integer.MIN_VALUE);
            mPositionAndIndexMap.clear();
        }
    }

    public void saveSpanReferenceLines(int[] references)
    {
        int newLength = references.length;
        if (mSpanReferenceLines == null || mSpanReferenceLines.length < newLength)
        {
            // Values are copied, so later changes to the caller's array do not affect the anchor.
            mSpanReferenceLines = new int[newLength];
        }
        for (int i = 0; i < newLength; ++i)
        {
            mSpanReferenceLines[i] = references[i];
        }
    }

    @Override
    public String toString()
    {
        return "StaggeredLayoutAnchor{" +
                "mPosition = " + getPosition() +
                "mSpanReferenceLines=" + Arrays.toString(mSpanReferenceLines) +
                "}";
    }

    public void putPositionAndIndexMap(int position, int index)
    {
        mPositionAndIndexMap.put(position, index);
    }
    public int getSpanByPosition(int position)
    {
        // Returns -1 for a position with no recorded span.
        return mPositionAndIndexMap.get(position) != null ? mPositionAndIndexMap.get(position) : -1;
    }

    @Override
    public void onScrollToPosition(int pos)
    {
        //reset anchor on scrollToPosition
        reset();
    }
}
