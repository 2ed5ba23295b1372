/*
 * Gives AdaptiveLayoutManager a lookup that maps all five positions to one flow section, laid out
 * by FlowDynamicComputationSectionLayout. Each cell takes half the width and is 100 tall. The test
 * then measures and lays out a 400 by 1000 RecyclerView by hand and checks where the cells land.
 * The lookup plays two roles: it answers the manager's section questions, and it hands itself back
 * in the pair so that it also answers the section layout's flow questions.
 */
package com.tencent.qqlive.recycler.layout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.recycler.layout.data.SectionInfo;
import com.tencent.qqlive.recycler.layout.impl.DefaultAdaptiveLayoutHelper;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;
import com.tencent.qqlive.recycler.layout.section.ISectionLayoutLookup;
import com.tencent.qqlive.recycler.layout.section.flow.impl.FlowDynamicComputationSectionLayout;
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction;
import com.tencent.qqlive.recycler.layout.section.flow.impl.LayoutContext;
import com.tencent.qqlive.recycler.layout.section.flow.impl.LayoutData;
import com.tencent.qqlive.recycler.layout.section.flow.layout.FlowSectionLayoutLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The feed's layout manager places half-width cells of one flow section two to a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdaptiveLayoutManagerTest {

    /**
     * Five items at two per row give the rows (0,1), (2,3) and (4), so the fifth item starts a
     * third row on its own.
     */
    private static final int COUNT = 5;
    /**
     * The lookup and the item views share this height, so the computed cell length and the view's
     * own height agree.
     */
    private static final int CELL_HEIGHT = 100;

    /** One flow section over every position; each cell takes half the width and a fixed height. */
    private static class HalfWidthLookup implements AdaptiveLayoutLookup, FlowSectionLayoutLookup {
        @Override
        public int sectionIndexAtPosition(AdaptiveLayoutManager layoutManager, int position) {
            return 0;
        }

        @Override
        public SectionInfo sectionInfoAtSectionIndex(AdaptiveLayoutManager layoutManager, int sectionIndex) {
            // The section is sized from COUNT - 1, the last adapter position, so it follows any
            // change to COUNT.
            return new SectionInfo(0, 0, COUNT - 1);
        }

        @Override
        public Rect insetForSectionAtIndex(AdaptiveLayoutManager layoutManager, int sectionIndex) {
            // An empty Rect means no inset, so cells start at x 0 and y 0, which the left and top
            // assertions depend on.
            return new Rect();
        }

        @Override
        public Pair<ISectionLayoutLookup, Class<? extends SectionLayout>> sectionLayoutClassAtSectionIndex(
                AdaptiveLayoutManager layoutManager, int sectionIndex) {
            // Returning this means the same object also answers the flow-layout questions listed
            // below.
            return new Pair<>(this, FlowDynamicComputationSectionLayout.class);
        }

        @Override
        public int minimumSpacingInFixedDirectionForSectionAtIndex(SectionLayout sectionLayout, int sectionIndex) {
            // With zero spacing, two 200 px halves fill the 400 px width exactly. Any spacing
            // would shift the second cell's left edge.
            return 0;
        }

        @Override
        public int maxLengthErrorInScrollDirectionForSectionAtIndex(SectionLayout sectionLayout, int sectionIndex) {
            return 0;
        }

        @Override
        public boolean isOptionalCellAtPosition(SectionLayout sectionLayout, int position) {
            return false;
        }

        @Override
        public Fraction fractionInFixedDirectionAtPosition(SectionLayout sectionLayout, int position) {
            // Half of the 400 px fixed width is 200, which is where the second cell's left edge
            // ends up.
            return Fraction.valueOf(1, 2);
        }

        @Override
        public LayoutData layoutDataForLayoutContext(SectionLayout sectionLayout, LayoutContext context) {
            return new LayoutData(0, 0, false);
        }

        @Override
        public int lengthInScrollDirectionForCellAtPosition(SectionLayout sectionLayout, int position, float fixedSize) {
            // fixedSize is ignored and every cell is 100 long, so a cell in row n has its top at n
            // × 100.
            return CELL_HEIGHT;
        }
    }

    @Test
    public void halfWidthCellsFillRowsOfTwo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        HalfWidthLookup lookup = new HalfWidthLookup();
        // Vertical orientation makes width the fixed direction and height the scroll direction for
        // the lookup's methods.
        recyclerView.setLayoutManager(new AdaptiveLayoutManager(new DefaultAdaptiveLayoutHelper(lookup),
                RecyclerView.VERTICAL));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // The view asks for MATCH_PARENT width, but the layout manager sets the width the
                // cell actually gets.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CELL_HEIGHT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return COUNT;
            }
        });
        // The RecyclerView is attached to the activity so that measure and layout run against a
        // view that is in a window.
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(400, 1000));
        // Calling measure and layout directly runs one layout pass at once, with no need to pump
        // the looper.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 1000);

        // Three rows of 100 need only 300 of the 1000 px height, so all five children are laid
        // out.
        assertEquals(COUNT, recyclerView.getChildCount());
        View second = recyclerView.getLayoutManager().findViewByPosition(1);
        View fifth = recyclerView.getLayoutManager().findViewByPosition(4);
        // Position 1 is the right half of the first row, so its left is 400 / 2 = 200 and its top
        // is 0.
        assertEquals(200, second.getLeft());
        assertEquals(0, second.getTop());
        // Position 4 opens the third row at the left edge, so its top is 2 × 100 = 200.
        assertEquals(0, fifth.getLeft());
        assertEquals(2 * CELL_HEIGHT, fifth.getTop());
    }
}
