package com.didichuxing.tracklib.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoundedQueueTest {

    @Test
    public void fullQueueEvictsOldestAndTellsTheListener() {
        List<Integer> evicted = new ArrayList<>();
        BoundedQueue<Integer> queue = new BoundedQueue<>(2, evicted::add);
        queue.push(1);
        queue.push(null);
        queue.push(2);
        queue.push(3);
        assertEquals(Arrays.asList(1), evicted);
        assertEquals(Integer.valueOf(2), queue.peekHead());
        assertEquals(Integer.valueOf(3), queue.peekTail());
        assertEquals(Arrays.asList(2, 3), queue.drainAll());
        assertEquals(0, queue.size());
        assertNull(queue.pollHead());
    }

    @Test(timeout = 5000)
    public void nonPositiveCapacityKeepsOnlyTheNewestItem() {
        BoundedQueue<Integer> queue = new BoundedQueue<>(0);
        queue.push(1);
        queue.push(2);
        assertEquals(Arrays.asList(2), queue.snapshot());
    }
}
