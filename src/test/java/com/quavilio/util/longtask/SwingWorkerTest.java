/*
 * Checks that SwingWorker runs construct on a thread with the given name, that get returns
 * construct's result, and that finished runs on the event dispatch thread.
 */
package com.quavilio.util.longtask;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SwingWorkerTest {

    @Test
    void resultIsComputedOnTheNamedThreadAndFinishedRunsOnTheEventThread() throws InterruptedException {
        // finished runs asynchronously on the event thread, so the latch lets the test wait for
        // it, and the AtomicBoolean and one-slot array carry its observations back.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicBoolean onEventThread = new AtomicBoolean();
        final Object[] seen = new Object[1];
        SwingWorker worker = new SwingWorker("Test-Worker") {
            @Override
            public Object construct() {
                return Thread.currentThread().getName();
            }

            @Override
            public void finished() {
                onEventThread.set(SwingUtilities.isEventDispatchThread());
                seen[0] = get();
                done.countDown();
            }
        };
        worker.start();
        // finished may still be pending at this point, hence the await below.
        assertEquals("Test-Worker", worker.get());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(onEventThread.get());
        assertEquals("Test-Worker", seen[0]);
    }
}
