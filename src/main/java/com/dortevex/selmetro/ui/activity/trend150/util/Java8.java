/*
 * Loop-based map, group-by and filter over lists and maps: each static method walks its input once
 * in order, calls the supplied callback per element, and collects results into a new ArrayList or
 * LinkedHashMap without changing the input collection itself.
 */
package com.dortevex.selmetro.ui.activity.trend150.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Java8 {

    /** 类似Java 8中的集合转换 */
    public interface Mapping<T, D> {
        T map(D d);
    }

    public interface MappingIndex<T, D> {
        T map(int index, D d);
    }

    public static <T, D> List<T> map(List<D> t, Mapping<T, D> g) {
        List<T> list = new ArrayList<>();
        for (D d : t) {
            list.add(g.map(d));
        }
        return list;
    }

    /**
     * The callback also receives each element's position, counting from 0.
     */
    public static <T, D> List<T> map(List<D> t, MappingIndex<T, D> g) {
        List<T> list = new ArrayList<>();
        for (int index = 0; index < t.size(); index++) {
            list.add(g.map(index, t.get(index)));
        }
        return list;
    }

    public static <K, T, D> Map<K, T> map(Map<K, D> t, Mapping<T, D> g) {
        // LinkedHashMap keeps the source map's keys in its iteration order; only the values pass
        // through the callback.
        Map<K, T> map = new LinkedHashMap<>();
        for (Map.Entry<K, D> entry : t.entrySet()) {
            map.put(entry.getKey(), g.map(entry.getValue()));
        }
        return map;
    }

    /** 类似Java 8中的集合分组 */
    public interface GroupBy<T, D> {
        T groupBy(D d);
    }

    public static <T, D> Map<T, List<D>> groupBy(List<D> t, GroupBy<T, D> g) {
        // Keys keep the order in which their first element appeared and each group keeps input
        // order: grouping 1, 2, 3, 4 by parity gives odd=[1, 3], even=[2, 4]; a null key is
        // allowed.
        Map<T, List<D>> map = new LinkedHashMap<>();
        for (D d : t) {
            T tt = g.groupBy(d);
            if (map.containsKey(tt) == false || map.get(tt) == null) {
                List<D> list = new ArrayList<>();
                list.add(d);
                map.put(tt, list);
            } else {
                List<D> list = map.get(tt);
                list.add(d);
            }
        }
        return map;
    }

    /** 类似Java 8中的集合过滤 */
    public interface Filter<D> {
        boolean filter(D d);
    }

    public static <D> List<D> filter(List<D> t, Filter<D> f) {
        List<D> list = new ArrayList<>();
        for (int index = 0; index < t.size(); index++) {
            D d = t.get(index);
            if (f.filter(d) == true) {
                list.add(d);
            }
        }
        return list;
    }

    public interface Filter2<D> {
        boolean filter(int index, D d);
    }

    public static <D> List<D> filter(List<D> t, Filter2<D> f) {
        List<D> list = new ArrayList<>();
        for (int index = 0; index < t.size(); index++) {
            D d = t.get(index);
            if (f.filter(index, d) == true) {
                list.add(d);
            }
        }
        return list;
    }

    /**
     * Reusable Filter that keeps only non-null elements, for example filter(list, new
     * FilterNotNUll<>()).
     */
    public static class FilterNotNUll<D> implements Filter<D> {
        @Override
        public boolean filter(D d) {
            return d != null;
        }
    }
}
