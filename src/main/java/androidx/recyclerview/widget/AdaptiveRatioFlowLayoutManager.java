/*
 * Lays out children in a staggered flow of 60 internal spans, using a SpanRatioLookup to fetch
 * each position's SpanConfig (insets, inside margin, newLine and filler flags).
 * calculatePerSpanSize narrows the cross axis by the config's insets and sets the per-span size.
 * getNextSpanItem then picks which spans a child takes, and stores its config in the child's
 * LayoutParams so later placements can read the configs of the views ending each span. The shared
 * field mEndGuideLine pushes items laid out after a newLine item below a guide line.
 * measureChildWithDecorationsAndMargin collapses items from a filler position onward to zero
 * height.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AdaptiveRatioFlowLayoutManager extends AdaptiveAbsFlowLayoutManager {

    /**
     * Both constructors fix the span count at this value, so a span size of 60 takes the full-span
     * path in getNextSpanItem.
     */
    public static final int INNER_SPAN_COUNT = 60;

    /**
     * Held here as well as in the superclass so that getSpanConfig, which only SpanRatioLookup
     * has, can be called on it.
     */
    private SpanRatioLookup mSpanRatioLookup;

    public AdaptiveRatioFlowLayoutManager(Context context, AttributeSet attrs,
                                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSpanCount(INNER_SPAN_COUNT);
        // The default lookup gives every position a 1:1 ratio until setSpanSizeLookup replaces it.
        setSpanSizeLookup(new SpanRatioLookup() {
            @Override
            public SpanRatio getSpanRatio(int position) {
                return new SpanRatio(1,1);
            }
        });
    }

    public AdaptiveRatioFlowLayoutManager(int orientation) {
        super(INNER_SPAN_COUNT, orientation);
        setSpanSizeLookup(new SpanRatioLookup() {
            @Override
            public SpanRatio getSpanRatio(int position) {
                return new SpanRatio(1,1);
            }
        });
    }

    /**
     * Sets both this field and the superclass lookup to the same object, since every method here
     * reads configs through mSpanRatioLookup.
     */
    public void setSpanSizeLookup(SpanRatioLookup lookup) {
        mSpanRatioLookup = lookup;
        super.setSpanSizeLookup(lookup);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // The default params fill the cross axis and wrap content along the scrolling axis.
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        } else {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Margin params go through the margin-aware constructor so their margins are kept.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new LayoutParams(lp);
        }
    }


    @Override
    public void calculatePerSpanSize(int position) {
        SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
        int totalSpace = mSecondaryOrientation.getTotalSpace() - config.inset.left - config.inset.right;
        mFullSizeSpec = View.MeasureSpec.makeMeasureSpec(totalSpace, mSecondaryOrientation.getMode());
        mSizePerSpan = (totalSpace + config.marginInside) / (float) mSpanCount;
        if (!config.isFiller) {
            mHideFillerPosition = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public int calculateOtherStart(int position, AdaptiveLayoutParams lp, SpanItem item) {
        // Moves the cross-axis start by the position's left inset, matching the narrowed total
        // space from calculatePerSpanSize.
        SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
        return super.calculateOtherStart(position, lp, item) + config.inset.left;
    }

    @Override
    public int calculateOtherEnd(int position, AdaptiveLayoutParams lp, SpanItem item) {
        SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
        return super.calculateOtherEnd(position, lp, item) + config.inset.left;
    }

    @Override
    public void calculateGuideLine(LayoutState layoutState, View child, int position) {
        SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
        // The cast relies on the generate methods here having created this class's LayoutParams.
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        //存一下
        lp.spanConfig = config;
        boolean mustHaveNewLineSpan = false;
        boolean hasNormal = false;
        SpanRatioLookup.SpanConfig newLineConfig = null;
        int maxLine = Integer.MIN_VALUE;
        if (layoutState.mLayoutDirection == LayoutState.LAYOUT_END) {
            for (int i = 0; i < mSpanCount; ++i) {
                final Span span = mSpans[i];
                int line = span.getEndLine(maxLine);
                if (mEndGuideLine != Integer.MIN_VALUE && line < mEndGuideLine) {
                    line = mEndGuideLine;
                    hasNormal = true;
                }
                if (maxLine == Integer.MIN_VALUE || maxLine < line) {
                    maxLine = line;
                }
                View endView = span.getEndView();
                if (endView != null) {
                    LayoutParams spanLp = (LayoutParams) endView.getLayoutParams();
                    SpanRatioLookup.SpanConfig curConfig = spanLp.spanConfig;
                    // Every view ending a span must already have spanConfig set, or this read
                    // fails. newLineConfig ends as the newLine config found at the highest span
                    // index.
                    if (curConfig.newLine) {
                        newLineConfig = curConfig;
                        mustHaveNewLineSpan = true;
                    }
                    hasNormal |= mustHaveNewLineSpan;
                }
            }
            if (mustHaveNewLineSpan && mEndGuideLine == Integer.MIN_VALUE) {
                maxLine = maxLine + config.inset.top + newLineConfig.inset.bottom;
                mEndGuideLine = maxLine;
            }
            // If no span was lifted to the guide and no newLine end view was seen, the guide line
            // is cleared.
            if (!hasNormal) {
                mEndGuideLine = Integer.MIN_VALUE;
            }
            // An item whose top lands exactly on the guide line is flagged as the first item of
            // its line.
            if (maxLine == mEndGuideLine) {
                lp.mSpanItem.isFirstLine = true;
            }
        }
    }

    @Override
    public SpanItem createFullSpanItem(LayoutState layoutState, View child, int position) {
        calculateGuideLine(layoutState, child, position);
        SpanItem item = new SpanItem(0, getSpanCount(),
                ((LayoutParams) child.getLayoutParams()).mSpanItem.isFirstLine);
        return item;
    }

    @Override
    public SpanItem getNextSpanItem(LayoutState layoutState, View child, int position) {
        int spanSize = getItemSpanSize(position);
        if (spanSize == mSpanCount) {
            return createFullSpanItem(layoutState, child, position);
        }

        SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        //存一下
        lp.spanConfig = config;
        boolean preferLastSpan = preferLastSpan(layoutState.mLayoutDirection);
        final int startIndex,endIndex,inc;
        if (preferLastSpan) {
            startIndex = mSpanCount - 1;
            endIndex = spanSize - 2;
            inc = -1;
        } else {
            startIndex = 0;
            endIndex = (mSpanCount - spanSize) + 1;
            inc = 1;
        }
        // Toward the start, each window's line is the highest start among its spans, with empty
        // spans using the end after padding. The window whose line is lowest wins, and ties keep
        // the first window scanned.
        if (layoutState.mLayoutDirection != LayoutState.LAYOUT_END) {
            int maxLine = Integer.MIN_VALUE;
            int max = RecyclerView.NO_POSITION;
            // tracked but not used for the result
            int minLine = Integer.MAX_VALUE;
            int defaultLine = mPrimaryOrientation.getEndAfterPadding();
            for (int i = startIndex; i != endIndex; i += inc) {
                int curLine = Integer.MAX_VALUE;
                for (int j = 0; j < spanSize; ++j) {
                    final Span span = mSpans[i + j * inc];
                    int line = span.getStartLine(defaultLine);
                    if (line < curLine) {
                        curLine = line;
                    }
                    View startView = span.getStartView();
                    if (startView != null) {
                        LayoutParams spanLp = (LayoutParams) startView.getLayoutParams();
                        boolean newLineConf = spanLp.spanConfig.newLine;
                    }
                }
                if (minLine > curLine) {
                    minLine = curLine;
                }
                Log.e("AdaptiveFlow",
                        "getNextSpanItem, LAYOUT_START" +
                                ": defaultLine=" + defaultLine + ", curLine=" + curLine + ", index=" + i + ", position=" + position);
                if (curLine > maxLine) {
                    max = preferLastSpan ? i - spanSize + 1 : i;
                    maxLine = curLine;
                }
            }
            return new SpanItem(max, spanSize);
        } else {
            // Toward the end, each window's line is the lowest end among its spans after lifting
            // to the guide line. The window whose line is highest wins, and ties keep the first
            // window scanned.
            boolean hasNew = false;
            boolean hasNormal = false;
            int maxLine = Integer.MIN_VALUE;
            int min = RecyclerView.NO_POSITION;
            SpanRatioLookup.SpanConfig newLineConfig = null;
            int defaultLine = mPrimaryOrientation.getStartAfterPadding();
            int minLine = Integer.MAX_VALUE;
            for (int i = startIndex; i != endIndex; i += inc) {
                int curLine = Integer.MIN_VALUE;
                for (int j = 0; j < spanSize; ++j) {
                    final Span span = mSpans[i + j * inc];
                    int line = span.getEndLine(defaultLine);
                    if (mEndGuideLine != Integer.MIN_VALUE && mEndGuideLine > line) {
                        line = mEndGuideLine;
                        hasNormal = true;
                    }
                    if (line > curLine) {
                        curLine = line;
                    }
                    View endView = span.getEndView();
                    if (endView != null) {
                        LayoutParams spanLp = (LayoutParams) endView.getLayoutParams();
                        SpanRatioLookup.SpanConfig curConfig = spanLp.spanConfig;
                        if (curConfig.newLine) {
                            newLineConfig = curConfig;
                        }
                        hasNew |= curConfig.newLine;
                        hasNormal |= hasNew;
                    }
                }
                if (maxLine < curLine) {
                    maxLine = curLine;
                }
                Log.e("AdaptiveFlow",
                        "getNextSpanItem, LAYOUT_END" +
                                ": defaultLine=" + defaultLine + ", curLine=" + curLine + ", index=" + i + ", position=" + position);
                if (curLine < minLine) {
                    minLine = curLine;
                    min = preferLastSpan ? i - spanSize + 1 : i;
                }
            }
            // The first newLine seen with no guide yet starts a new row. The guide becomes the
            // deepest window line plus insets, e.g. 500 + 16 + 4 = 520, and the item is placed at
            // span 0 flagged as first line.
            if (hasNew && mEndGuideLine == Integer.MIN_VALUE) {
                mEndGuideLine = maxLine + config.inset.top;
                if (newLineConfig != null) {
                    mEndGuideLine += newLineConfig.inset.bottom;
                }
                return new SpanItem(0, spanSize, true);
            }
            // Without a lift or a newLine end view, the guide no longer applies and is cleared.
            if (!hasNormal) {
                mEndGuideLine = Integer.MIN_VALUE;
            }
            if (minLine == mEndGuideLine) {
                lp.mSpanItem.isFirstLine = true;
            }
            return new SpanItem(min, spanSize, lp.mSpanItem.isFirstLine);
        }
    }

    @Override
    public void measureChildWithDecorationsAndMargin(View child, AdaptiveLayoutParams lp,
                                                     boolean useAsDecor) {
        //取消隐藏
        int pos = getPosition(child);
        if (lp.mSpanItem.isHide) {
            lp.height = lp.mSpanItem.height;
        }
        lp.mSpanItem.isHide = false;
        SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(pos);
        // Only a filler placed at span index 0 starts hiding, and it hides itself along with every
        // later position measured until a non-filler clears the mark.
        if (lp.mSpanItem.mSpanIndex == 0 && config.isFiller) {
            mHideFillerPosition = pos;
        }
        if (mHideFillerPosition != RecyclerView.NO_POSITION && pos >= mHideFillerPosition) {
            // The real height is saved in the span item so the next measure can restore it.
            lp.mSpanItem.isHide = true;
            lp.mSpanItem.height = lp.height;
            lp.height = 0;
        }
        super.measureChildWithDecorationsAndMargin(child, lp, useAsDecor);
    }

    /**
     * Carries the SpanConfig that getNextSpanItem or calculateGuideLine stores, so later
     * placements can read the newLine flag and insets of views ending each span.
     */
    public static class LayoutParams extends AdaptiveLayoutParams {
        public SpanRatioLookup.SpanConfig spanConfig;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }
    }
}
