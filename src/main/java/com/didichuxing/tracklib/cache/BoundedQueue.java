/*
 * Keeps items in first-in, first-out order up to a fixed capacity. Pushing into a full queue
 * evicts from the head, hands each evicted item to the optional listener, and then adds the new
 * item at the tail.
 */
package com.didichuxing.tracklib.cache;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedQueue<T> {

    private Deque<T> items = new LinkedList<>();
    private int capacity;
    private OverflowListener<T> overflowListener;

    /**
     * A capacity of zero or less leaves the field at 0. Each push then evicts everything, so the
     * queue holds only the newest item.
     */
    public BoundedQueue(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, OverflowListener<T> overflowListener) {
        this(capacity);
        if (overflowListener != null) {
            this.overflowListener = overflowListener;
        }
    }

    /**
     * Null items are ignored. With capacity 3 holding a, b, c, pushing d evicts a, reports it to
     * the listener, and leaves b, c, d.
     */
    public void push(T item) {
        if (item != null) {
            // Evict the oldest items until there is room for the new one
            while (!items.isEmpty() && items.size() >= capacity) {
                T removedItem = items.poll();
                if (overflowListener != null) {
                    overflowListener.onOverflow(removedItem);
                }
            }
            items.add(item);
        }
    }

    public List<T> drainAll() {
        List<T> list = new ArrayList<>(items.size());
        while (items.peek() != null) {
            T item = items.poll();
            list.add(item);
        }
        return list;
    }

    public T peekHead() {
        return items.peek();
    }

    public T peekTail() {
        return items.peekLast();
    }

    public T pollHead() {
        return items.pollFirst();
    }

    public void clear() {
        items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public interface OverflowListener<T> {
        void onOverflow(T obj);
    }
}
