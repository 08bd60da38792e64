/*
 * Supplies small list and map helpers built on single-method callback interfaces: grouping,
 * mapping with or without the index, and filtering. Each helper builds and returns a new
 * collection and does not itself modify its input. Map results use LinkedHashMap, so keys keep the
 * order in which they were first met.
 */
package com.dortevex.selmetro.helper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Java8 {

    public interface GroupBy<T, D> {
        T groupBy(D d);
    }

    public interface Mapping<T, D> {
        T map(D d);
    }

    public interface MappingIndex<T, D> {
        T map(int i, D d);
    }
    public interface Filter<D> {
        boolean filter(D d);
    }
    public interface Filter2<D> {
        boolean filter(int i, D d);
    }


    public static class FilterNotNUll<D> implements Filter<D>{
        @Override
        public boolean filter(D d) {
            return d != null;
        }
    }

    /**
     * Groups in one pass, keeping the first-appearance order of keys and of elements: grouping
     * ["ab","b","ac"] by first letter gives {a=[ab, ac], b=[b]}. LinkedHashMap also accepts a null
     * key.
     */
    public static <T, D> Map<T, List<D>> groupBy(List<D> list, GroupBy<T, D> gby) {
        Map<T, List<D>> map = new LinkedHashMap<>();
        for (D d : list) {
            T t = gby.groupBy(d);
            if (map.containsKey(t) && map.get(t) != null) {
                map.get(t).add(d);
            } else {
                List<D> ds = new ArrayList<>();
                ds.add(d);
                map.put(t, ds);
            }
        }
        return map;
    }

    public static <T, D> List<T> map(List<D> datas, Mapping<T, D> dtf) {
        List<T> list = new ArrayList<>();
        for (D d : datas) {
            list.add(dtf.map(d));
        }
        return list;
    }

    /**
     * Works like the other list map but also passes each element's position, starting at 0.
     */
    public static <T, D> List<T> map(List<D> datas, MappingIndex<T, D> indexMap) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            list.add(indexMap.map(i, datas.get(i)));
        }
        return list;
    }

    public static <K, T, D> Map<K, T> map(Map<K, D> datas, Mapping<T, D> dtf) {
        Map<K, T> res = new LinkedHashMap<>();
        for (Map.Entry<K, D> entry : datas.entrySet()) {
            res.put(entry.getKey(), dtf.map(entry.getValue()));
        }
        return res;
    }

    public static <D> List<D> filter(List<D> src, Filter<D> filter) {
        List<D> temp = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {
            D d = src.get(i);
            if (filter.filter(d)) {
                temp.add(d);
            }
        }
        return temp;
    }

    /**
     * Passes the position as well, so a filter can keep elements by index, for example only even
     * i.
     */
    public static <D> List<D> filter(List<D> src, Filter2<D> filter) {
        List<D> temp = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {
            D d = src.get(i);
            if (filter.filter(i,d)) {
                temp.add(d);
            }
        }
        return temp;
    }
}
