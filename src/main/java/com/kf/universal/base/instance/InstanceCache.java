/*
 * Keeps at most one lazily created instance per class in a static concurrent map shared by all
 * callers. An instance is built by reflection through the class's no-argument constructor, so
 * private constructors work too. Entries stay until evict or clear removes them, after which the
 * next getInstance builds a new object.
 */
package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /**
     * 获取带缓存的实例，创建失败时返回 null
     *
     * @param <T>
     * @return 实例
     */
    public static <T> T getInstance(Class<T> clazz) {
        // Lock-free fast path: once an instance is cached, later calls never take the lock.
        Object instance = instances.get(clazz);
        if (instance != null) {
            return (T) instance;
        }
        // The lock is the Class object, so only threads creating the same class wait on each
        // other, and the second lookup stops a waiting thread from building a duplicate.
        synchronized (clazz) {
            instance = instances.get(clazz);
            if (instance != null) {
                return (T) instance;
            }
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                // Needed so classes whose only constructor is private, such as BridgeManager, can
                // still be created here.
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(clazz, instance);
            } catch (Exception ignore) {

            }
            return (T) instance;
        }
    }

    /**
     * 除去缓存
     */
    public static void evict(Class<?> clazz) {
        instances.remove(clazz);
    }

    /**
     * 清空缓存
     */
    public static void clear() {
        instances.clear();
    }

}
