/*
 * Checks LimitLinkedList's status and draining with the time limit set far above the run time, so
 * only the size rule can make the batch due: empty reports NON_ELEMENT, 9 items report
 * NORMOL_STATUS and the tenth reports TIMEOUT_OR_MAX.
 */
package com.tencent.bbg.danmu.component.policy;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** Chat messages are flushed to the screen in batches: a batch is due at its size floor of 10. */
public class LimitLinkedListTest {

    @Test
    public void batchIsDueAtTheSizeFloorAndDrainsFromTheHead() {
        // Asking for 5 still gives the floor of 10 messages; a long time limit keeps the timer out.
        LimitLinkedList<Integer> batch = new LimitLinkedList<>(60_000L, 5);
        assertEquals(LimitLinkedList.NON_ELEMENT, batch.getListStatus());
        for (int i = 0; i < 9; i++) {
            batch.add(i);
        }
        assertEquals(LimitLinkedList.NORMOL_STATUS, batch.getListStatus());
        batch.add(9);
        assertEquals(LimitLinkedList.TIMEOUT_OR_MAX, batch.getListStatus());

        // tranArrayList(3) takes the three oldest items in insertion order and leaves 7, which is
        // below the floor again.
        assertEquals(Arrays.asList(0, 1, 2), batch.tranArrayList(3));
        assertEquals(LimitLinkedList.NORMOL_STATUS, batch.getListStatus());
    }
}
