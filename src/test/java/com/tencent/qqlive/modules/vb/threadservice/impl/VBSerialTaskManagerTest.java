/*
 * Forces one interleaving in VBSerialTaskManager. A second task for key k is submitted just as the
 * key's only running task finishes, and then a third task for k follows. Reflection swaps the
 * manager's executor map for a HashMap whose get, on the submitter's first lookup, lets the first
 * task finish and then spins until the first task's thread is BLOCKED. The second task waits up to
 * 1 s for the third. If the third runs within that second, the two overlapped and the final
 * assertion fails.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class VBSerialTaskManagerTest {

    /**
     * Set by the first task and read by the test thread and the submitter, hence volatile.
     */
    private volatile Thread firstTaskThread;
    /**
     * Only this thread's first map lookup triggers the forced interleaving.
     */
    private volatile Thread submitter;

    /**
     * A task is submitted for the key while the key's last task finishes: the lookup finds the
     * executor, then the finishing task releases it from the map. The next task of the key must
     * still wait for the submitted one.
     */
    @Test
    public void taskSubmittedAsLastTaskFinishesKeepsOrder() throws Exception {
        // Each task runs on a fresh thread, so tasks can only run one after another if the manager
        // orders them itself.
        VBSerialTaskManager manager = new VBSerialTaskManager(runnable -> new Thread(runnable).start());
        final CountDownLatch finishFirst = new CountDownLatch(1);
        Field field = VBSerialTaskManager.class.getDeclaredField("mSerialExecutorMap");
        field.setAccessible(true);
        // The replacement map keeps the usual HashMap behaviour and only hooks get.
        field.set(manager, new HashMap<String, VBSerialExecutor>() {
            // Makes sure the hook fires once, on the submitter's first lookup.
            private boolean looked;

            @Override
            public VBSerialExecutor get(Object key) {
                VBSerialExecutor executor = super.get(key);
                if (Thread.currentThread() == submitter && !looked) {
                    // Let the first task finish; it waits on the map lock held here.
                    looked = true;
                    finishFirst.countDown();
                    // The spin ends once the finishing first task is blocked on the lock held by
                    // this lookup. At that point the executor found here is about to be released
                    // from the map.
                    while (firstTaskThread.getState() != Thread.State.BLOCKED) {
                        Thread.yield();
                    }
                }
                return executor;
            }
        });
        final CountDownLatch thirdRan = new CountDownLatch(1);
        final CountDownLatch secondDone = new CountDownLatch(1);
        final AtomicBoolean overlapped = new AtomicBoolean();
        manager.execSerialComputationalTask("k", () -> {
            firstTaskThread = Thread.currentThread();
            awaitQuietly(finishFirst, 5);
        });
        // The submitter must not start until the first task is running and has recorded its
        // thread.
        while (firstTaskThread == null) {
            Thread.yield();
        }
        submitter = new Thread(() -> manager.execSerialComputationalTask("k", () -> {
            // A true result means the third task counted down while this second task was still
            // running.
            overlapped.set(awaitQuietly(thirdRan, 1));
            secondDone.countDown();
        }));
        submitter.start();
        // After the join the submission has returned, and the first task is free to finish and
        // release the executor.
        submitter.join(5000);
        // The third task is submitted after that release, so it gets whatever executor the map now
        // gives for k.
        manager.execSerialComputationalTask("k", thirdRan::countDown);

        assertTrue(secondDone.await(5, TimeUnit.SECONDS));
        assertTrue(thirdRan.await(5, TimeUnit.SECONDS));
        assertFalse("the third task ran while the second was running", overlapped.get());
    }

    /**
     * Returns the result of the latch wait, and false when the wait is interrupted, so callers
     * never deal with InterruptedException.
     */
    private static boolean awaitQuietly(CountDownLatch latch, int seconds) {
        try {
            return latch.await(seconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return false;
        }
    }
}
