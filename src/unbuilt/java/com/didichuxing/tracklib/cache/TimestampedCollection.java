/*
 * Buffers time-stamped items in a concurrent queue in arrival order. An item is accepted only if
 * it passes the gap check and, when duplicates are disallowed, does not share the last accepted
 * item's timestamp. Each accepted item is followed by TrackUtils.trimQueue with the retention
 * value. Clear and drain leave last untouched, so the next append is still checked against the
 * item accepted before.
 */
package com.didichuxing.tracklib.cache;

import com.didichuxing.tracklib.model.TimestampedData;
import com.didichuxing.tracklib.util.TrackLog;
import com.didichuxing.tracklib.util.TrackUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TimestampedCollection<T extends TimestampedData> {

    private static final String TAG = "CacheCollection";
    private T last;

    private Queue<T> queue = new ConcurrentLinkedQueue<T>();
    private long retention;
    /**
     * A value of 0 turns the gap check off.
     */
    private long minGap = 0L;
    private boolean allowSameTimestamp = true;

    public TimestampedCollection(long retention, boolean allowSameTimestamp) {
        this.retention = retention;
        this.allowSameTimestamp = allowSameTimestamp;
    }

    public TimestampedCollection(long retention) {
        this(retention, true);
    }

    public void append(T item) {
        if (item != null && passesGap(item)) {
            if (isNotDuplicate(item)) {
                queue.add(item);
                TrackUtils.trimQueue(queue, retention);
                last = item;
            }
        }
    }

    /**
     * With duplicates disallowed and last at 5000, another item at 5000 is dropped.
     */
    private boolean isNotDuplicate(T item) {
        return allowSameTimestamp || last == null ||
                item.getTimeStamp() != last.getTimeStamp();
    }

    // Rejects items that follow the last accepted one more closely than minGap
    private boolean passesGap(T item) {
        if (minGap > 0L) {
            if (last != null) {
                long gap = item.getTimeStamp() - last.getTimeStamp();
                // Only a positive gap is tested, so equal or earlier timestamps pass. With minGap
                // 1000 and last at 5000, 5500 is rejected while 6000 and 4000 are kept.
                if (gap > 0L && gap < minGap) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setAllowSameTimestamp(boolean allow) {
        this.allowSameTimestamp = allow;
    }

    public List<T> snapshot() {
        return new ArrayList<>(queue);
    }

    public List<T> drain() {
        List<T> list = new LinkedList<>();
        while (true) {
            T item = queue.poll();
            if (item == null) {
                return list;
            }
            list.add(item);
        }
    }

    public void clear() {
        queue.clear();
    }

    public long getRetention() {
        return retention;
    }

    public void setRetention(long retention) {
        this.retention = retention;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    public T peekHead() {
        return queue.peek();
    }

    public void setMinGap(long minGap) {
        this.minGap = minGap;
    }

    public T getLast() {
        return last;
    }

    /**
     * The head is the earliest item added, which is not always the smallest timestamp. An empty
     * queue gives false.
     */
    public boolean isOlderThan(long millis) {
        T head = peekHead();
        if (head != null) {
            return System.currentTimeMillis() - head.getTimeStamp() >= millis;
        }
        return false;
    }

    public List<T> findBetween(long start, long end) {
        TrackLog.log("[CacheCollection] startMillis: " + start + " endMillis: " + end +
                " size: " + queue.size());
        List<T> result = new LinkedList<>();
        // The range is half-open: from 1000 to 2000, an item at 1000 is included and one at 2000
        // is not. Zero or negative bounds, or an end that is not after start, give an empty list.
        if (start > 0L && end > 0L && end > start) {
            for (T item : queue) {
                if (item.getTimeStamp() >= start && item.getTimeStamp() < end) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public List<T> takeLast(int count) {
        List<T> result = new ArrayList<>(count);
        // With 5 items and count 3, skip is 2 and the last three items come back in queue order. A
        // count above the size returns everything, and a negative count makes the ArrayList
        // constructor throw.
        int skip = queue.size() - count;
        if (skip < 0) {
            skip = 0;
        }
        int index = 0;
        for (T item : queue) {
            index++;
            if (index > skip) {
                result.add(item);
            }
        }
        return result;
    }

    public long getMinGap() {
        return minGap;
    }
}
