/*
 * Emptiness checks for collections, maps and object arrays that accept null. Each notEmpty
 * overload negates the matching isEmpty, so null counts as empty everywhere.
 */
package com.pelnono.car.app.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 集合/数组判空工具
 */
public class ArrayUtils {

    /**
     * null 或没有元素
     */
    public static boolean isEmpty(Collection<?> collection) {
        // The null test comes first, so isEmpty is never called on null.
        return collection == null || collection.isEmpty();
    }

    /**
     * null 或没有键值对
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 至少有一个元素
     */
    public static boolean notEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * 至少有一个键值对
     */
    public static boolean notEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * 至少有一个元素
     */
    public static boolean notEmpty(Object[] array) {
        return !isEmpty(array);
    }
}
