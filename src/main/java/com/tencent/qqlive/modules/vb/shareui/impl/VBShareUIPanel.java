/*
 * RecyclerView for share icons with two layouts: a single-row horizontal list, or a grid with a
 * configurable column count. Style, columns and spacings come first from XML attributes and can
 * then be changed through setters. Each change rebuilds the layout manager or the item decoration
 * as needed. Spacing is drawn by an item decoration: a divider for the list and a grid spacing
 * decoration for the grid.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.modules.safewidget.SafeRecyclerView;
import com.tencent.qqlive.modules.vb.shareui.R;

public class VBShareUIPanel extends SafeRecyclerView {

    public static final int STYLE_HORIZONTAL_LIST = 0;
    public static final int STYLE_GRID = 1;

    private int mStyle = STYLE_HORIZONTAL_LIST;
    private int mColumns; //若为网格布局，则colums生效
    private int mHorizontalSpacing;
    private int mVerticalSpacing;

    /**
     * Keeps the attached decoration so it can be removed before another is added; without that
     * step, decorations would stack.
     */
    private RecyclerView.ItemDecoration mDecoration = null;

    private static final int DEFAULT_NUM_COLUMNS = 4;

    public VBShareUIPanel(Context context) {
        this(context,  null);
    }

    public VBShareUIPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VBShareUIPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets defaults first; init then overwrites them with any values found in the XML
        // attributes.
        this.mColumns = DEFAULT_NUM_COLUMNS;
        this.mHorizontalSpacing = 0;
        this.mVerticalSpacing = 0;
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonSharePanel);
            if (ta != null) {
                mStyle = ta.getInt(R.styleable.CommonSharePanel_csp_style, STYLE_HORIZONTAL_LIST);
                mColumns = ta.getInt(R.styleable.CommonSharePanel_csp_numColumns, DEFAULT_NUM_COLUMNS);
                // getDimension returns pixels as a float and the cast truncates, so 7.5 px becomes
                // 7.
                mHorizontalSpacing = (int) ta.getDimension(R.styleable.CommonSharePanel_csp_horizontalSpacing, 0);
                mVerticalSpacing = (int) ta.getDimension(R.styleable.CommonSharePanel_csp_verticalSpacing, 0);
                ta.recycle();
            }
        }

        createLayoutManager(context);
        addItemDecoration();
    }

    private void createLayoutManager(Context context) {
        // Any style value other than STYLE_GRID, including unknown ones, gets a horizontal
        // LinearLayoutManager.
        setLayoutManager(isGridStyle() ? new GridLayoutManager(context, mColumns) : new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Removes the old decoration, then attaches at most one new one. The horizontal list gets a
     * divider when the horizontal spacing is non-zero, and the grid gets grid spacing when either
     * spacing is non-zero. With both spacings at 0, or with an unknown style, nothing is attached.
     */
    private void addItemDecoration() {

        if (mDecoration != null) {
            removeItemDecoration(mDecoration);
        }

        if (isHorizontalListStyle() && mHorizontalSpacing != 0) {
            mDecoration = new VBShareUIDividerDecoration(mHorizontalSpacing);
            addItemDecoration(mDecoration);
            return;
        }

        if (isGridStyle() && (mHorizontalSpacing != 0 || mVerticalSpacing != 0)) {
            mDecoration = new VBShareUIGridSpacingDecoration(mHorizontalSpacing, mVerticalSpacing);
            addItemDecoration(mDecoration);
            return;
        }
    }

    /**
     * Also clears the field, unlike the removal inside addItemDecoration.
     */
    private void removeItemDecoration() {
        if (mDecoration != null) {
            removeItemDecoration(mDecoration);
            mDecoration = null;
        }
    }

    public void setColumns(int columns) {
        if (mColumns == columns) {
            return;
        }
        // In list style the new count is only stored and takes effect when setStyle switches to
        // the grid; for example, setColumns(3) on a list followed by setStyle(STYLE_GRID) gives a
        // three-column grid.
        mColumns = columns;

        if (isGridStyle()) {
            createLayoutManager(getContext());
        }
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        if (mHorizontalSpacing == horizontalSpacing) {
            return;
        }
        mHorizontalSpacing = horizontalSpacing;
        // Also applies to the list style, where only the horizontal spacing changes the
        // decoration.
        updateGridDecoration();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        if (mVerticalSpacing == verticalSpacing) {
            return;
        }
        mVerticalSpacing = verticalSpacing;
        updateGridDecoration();
    }

    public void setGridSpacing(int horizontalSpacing, int verticalSpacing) {
        if (mHorizontalSpacing == horizontalSpacing && mVerticalSpacing == verticalSpacing) {
            return;
        }
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        updateGridDecoration();
    }

    private void updateGridDecoration() {
        removeItemDecoration();
        addItemDecoration();
    }

    public boolean isHorizontalListStyle() {
        return mStyle == STYLE_HORIZONTAL_LIST;
    }

    public boolean isGridStyle() {
        return mStyle == STYLE_GRID;
    }

    public void setStyle(int style) {
        if (style == mStyle) {
            return;
        }
        mStyle = style;
        createLayoutManager(getContext());
        addItemDecoration();
    }

    public int getStyle() {
        return mStyle;
    }
}
