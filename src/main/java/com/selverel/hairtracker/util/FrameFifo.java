package com.selverel.hairtracker.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A bounded queue between a producer and one consumer thread: push never blocks and hands back
 * the oldest items it had to drop; take waits for an item and gives null once the queue is closed.
 */
public class FrameFifo<T> {
    private final int capacity;
    private final ArrayDeque<T> items = new ArrayDeque<>();
    private boolean closed;

    public FrameFifo(int capacity) {
        this.capacity = Math.max(1, capacity);
    }

    /** Adds the item; returns what was dropped to make room (or the item itself once closed). */
    public synchronized List<T> push(T item) {
        List<T> dropped = new ArrayList<>();
        if (closed) {
            dropped.add(item);
            return dropped;
        }
        while (items.size() >= capacity) {
            dropped.add(items.pollFirst());
        }
        items.addLast(item);
        notifyAll();
        return dropped;
    }

    /** Waits for the next item; null when the queue is closed (or the thread is interrupted). */
    public synchronized T take() {
        while (items.isEmpty() && !closed) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        if (closed) {
            return null;
        }
        return items.pollFirst();
    }

    /** Ends the queue: waiting and later takes get null; queued items are dropped. */
    public synchronized void close() {
        closed = true;
        items.clear();
        notifyAll();
    }
}
