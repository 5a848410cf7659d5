/*
 * Null-tolerant size checks for lists and maps: null counts as empty and as size 0, so callers can
 * skip their own null tests.
 */
package com.norlelor.video.lib.framework.core.utils;

import java.util.List;
import java.util.Map;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getCount(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
