/*
 * Process-wide, eagerly created set of subscribers. A LinkedHashSet keeps registration order and
 * ignores duplicate registration, and the synchronized methods serialize calls from different
 * threads.
 */
package com.teldevo.shoppingguide.base;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 应用内事件总线，记录已注册的订阅者
 */
public class AppEventBus {

    private static final AppEventBus INSTANCE = new AppEventBus();

    private final Set<Object> subscribers = new LinkedHashSet<>();

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized void clear() {
        subscribers.clear();
    }
}
