package com.tencent.wnsnetsdk.base.os;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A command's output larger than the pipe holds (some 64 KB) comes back whole within the timeout.
 */
public class ConsoleTest {

    @Test
    public void outputLargerThanThePipeIsReturned() {
        String output = Console.execute("seq 1 200000", 10000);
        assertNotNull(output);
        assertTrue(output.endsWith("\n199999\n200000\n"));
    }
}
