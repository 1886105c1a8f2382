package com.pelnono.car.app;

import java.util.ArrayList;
import java.util.List;

/**
 * An in-memory store of items; get() hands out a copy, so callers may remove while they iterate.
 */
public class DataStorageImpl<T> {

    private final List<T> items = new ArrayList<>();

    public synchronized List<T> get() {
        return new ArrayList<>(items);
    }

    public synchronized void add(T t) {
        items.add(t);
    }

    public synchronized boolean contains(T t) {
        return items.contains(t);
    }

    public synchronized void remove(T t) {
        items.remove(t);
    }
}
