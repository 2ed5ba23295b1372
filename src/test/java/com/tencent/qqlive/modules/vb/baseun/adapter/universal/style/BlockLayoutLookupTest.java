/*
 * Builds a BlockLayoutLookup over a provider that reports three cells and checks that section 0
 * covers all of them.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.style;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.CellDataProvider;
import com.tencent.qqlive.recycler.layout.data.SectionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The block lookup lays the whole list out as one section. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockLayoutLookupTest {

    @Test
    public void sectionEndsAtTheLastCell() {
        CellDataProvider provider = new CellDataProvider() {
            @Override
            public int getTotalCount() {
                return 3;
            }
        };
        // Index 0 is asked for with a null first argument, since the whole list forms one section.
        SectionInfo info = new BlockLayoutLookup(provider).sectionInfoAtSectionIndex(null, 0);

        assertEquals(0, info.getStartPosition());
        // The end position is inclusive: three cells occupy positions 0 to 2, so the end is 2
        // while the count is 3.
        assertEquals(2, info.getEndPosition());
        assertEquals(3, info.getCount());
    }
}
