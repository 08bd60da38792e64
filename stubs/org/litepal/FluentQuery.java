/*
 * Only where, order and limit are kept here, while the LitePal query chain also offers select,
 * offset and aggregates such as sum and max.
 */
package org.litepal;

import java.util.List;

/** Part of the LitePal stand-in (see {@link LitePal}): the where / order / limit query chain. */
public class FluentQuery {
    private String[] conditions;
    private String order;
    private String limit;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions, order, limit);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> found = LitePal.query(modelClass, conditions, order, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    public int count(Class<?> modelClass) {
        return LitePal.count(modelClass, conditions);
    }
}
