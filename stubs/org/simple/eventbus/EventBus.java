/*
 * Stand-in for AndroidEventBus' EventBus, written from the app's callers: register(Object) finds
 * the object's public one-argument @Subscriber methods; post(event, tag) calls each registered
 * method whose tag equals and whose parameter type accepts the event, on the thread its mode
 * asks for (MAIN: directly when posted on the main thread, else through the main Looper).
 * postSticky also keeps the newest event per tag and type for registerSticky, which the screen
 * that DataCenterActivity opens after a sticky post needs to receive it.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    private static volatile EventBus sDefault;

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Map<Object, List<Subscription>> mBySubscriber = new IdentityHashMap<>();
    private final Map<String, StickyEvent> mStickyEvents = new LinkedHashMap<>();
    private final Queue<Object> mEventQueue = new ConcurrentLinkedQueue<>();
    private Handler mMainHandler;
    private ExecutorService mAsyncExecutor;

    private EventBus() {
    }

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /**
     * Registers the subscriber's @Subscriber methods; registering the same object again does
     * nothing.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mBySubscriber) {
            if (mBySubscriber.containsKey(subscriber)) {
                return;
            }
            List<Subscription> found = findSubscriptions(subscriber);
            mBySubscriber.put(subscriber, found);
            mSubscriptions.addAll(found);
        }
    }

    /**
     * Registers the subscriber and delivers to it the kept sticky events it subscribes to.
     */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<Subscription> subscriptions;
        synchronized (mBySubscriber) {
            subscriptions = mBySubscriber.get(subscriber);
        }
        if (subscriptions == null) {
            return;
        }
        List<StickyEvent> sticky;
        synchronized (mStickyEvents) {
            sticky = new ArrayList<>(mStickyEvents.values());
        }
        for (StickyEvent stickyEvent : sticky) {
            for (Subscription subscription : subscriptions) {
                if (subscription.accepts(stickyEvent.event, stickyEvent.tag)) {
                    dispatch(subscription, stickyEvent.event);
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mBySubscriber) {
            List<Subscription> removed = mBySubscriber.remove(subscriber);
            if (removed == null) {
                return;
            }
            for (Subscription subscription : removed) {
                subscription.active = false;
            }
            mSubscriptions.removeAll(removed);
        }
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String eventTag = tag == null ? "" : tag;
        for (Subscription subscription : mSubscriptions) {
            if (subscription.active && subscription.accepts(event, eventTag)) {
                dispatch(subscription, event);
            }
        }
    }

    /**
     * Posts the event and keeps it (the newest per tag and type) for later registerSticky calls.
     */
    public void postSticky(Object event, String tag) {
        if (event == null) {
            return;
        }
        String eventTag = tag == null ? "" : tag;
        synchronized (mStickyEvents) {
            String key = eventTag + '\u0000' + event.getClass().getName();
            mStickyEvents.remove(key);
            mStickyEvents.put(key, new StickyEvent(event, eventTag));
        }
        post(event, eventTag);
    }

    /**
     * Events posted off the main thread that still wait for delivery on it.
     */
    public Queue<Object> getEventQueue() {
        return mEventQueue;
    }

    private void dispatch(final Subscription subscription, final Object event) {
        switch (subscription.mode) {
            case POST:
                subscription.invoke(event);
                break;
            case ASYNC:
                asyncExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (subscription.active) {
                            subscription.invoke(event);
                        }
                    }
                });
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    subscription.invoke(event);
                } else {
                    mEventQueue.add(event);
                    mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mEventQueue.remove(event);
                            if (subscription.active) {
                                subscription.invoke(event);
                            }
                        }
                    });
                }
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private synchronized ExecutorService asyncExecutor() {
        if (mAsyncExecutor == null) {
            mAsyncExecutor = Executors.newCachedThreadPool();
        }
        return mAsyncExecutor;
    }

    private static List<Subscription> findSubscriptions(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> type = subscriber.getClass(); type != null && !isFrameworkClass(type);
             type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null) {
                    continue;
                }
                int modifiers = method.getModifiers();
                Class<?>[] params = method.getParameterTypes();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || params.length != 1) {
                    continue;
                }
                // A method overridden in a subclass is registered once, from the subclass.
                if (!seen.add(method.getName() + '(' + params[0].getName() + ')')) {
                    continue;
                }
                method.setAccessible(true);
                found.add(new Subscription(subscriber, method, box(params[0]),
                        annotation.tag(), annotation.mode()));
            }
        }
        return found;
    }

    private static boolean isFrameworkClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return type;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }

        boolean accepts(Object event, String eventTag) {
            return tag.equals(eventTag) && eventType.isInstance(event);
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot call " + method, e);
            }
        }
    }

    private static final class StickyEvent {
        final Object event;
        final String tag;

        StickyEvent(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }
}
