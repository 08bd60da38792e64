/*
 * Cleaning-map area: a polygon given as [x,y] vertex pairs plus an active state, a forbid type and
 * a mode. Predicates classify it from those strings, and transfromToRect reduces the vertices to
 * an axis-aligned bounding box. equals, hashCode and compareTo all build on id, active, forbidType
 * and that box, so name, tag, mode and the exact vertex list do not affect identity.
 */
package com.weldelia.deviceshare.helper;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class Area implements Comparable<Area> {
    public int id; // index
    public String name;
    public String active;//active: 活动的。 forbid: 禁止
    public String tag;
    public String forbidType;//all: 禁止清扫 mop：禁止拖地
    public List<List<Integer>> vertexs;//点集合. [[x,y]]
    public String mode;

    public static final String FORBID = "forbid";
    public static final String FORBID_CLEAN = "all";
    public static final String FORBID_MOP = "mop";
    public static final String CLEAN_ONCE = "normal";
    public static final String CLEAN_TWICE = "depth";
    public static final String MODE_SOPT = "curpoint";

    /**
     * true:禁区 FALS:非禁区
     *
     * @return
     */
    public boolean isForbid() {
        // TextUtils.equals treats two nulls as equal, but FORBID is never null, so a null active
        // yields false.
        return TextUtils.equals(FORBID, active);
    }

    /**
     * true: 禁止清扫区域
     *
     * @return
     */
    public boolean isForbidClean() {
        // True only for a forbidden area whose forbidType is "all"; a forbidden "mop" area returns
        // false.
        return TextUtils.equals(FORBID, active) && TextUtils.equals(FORBID_CLEAN, forbidType);
    }

    /**
     * 是否为定点模式。
     *
     * @return
     */
    public boolean isSpot() {
        // True when active equals "depth" and mode equals "curpoint", with case ignored; null
        // fields give false because the constants are the receivers.
        return CLEAN_TWICE.equalsIgnoreCase(active) && MODE_SOPT.equalsIgnoreCase(mode);
    }

    /**
     * 转换为 Rect
     *
     * @return
     */
    public Rect transfromToRect() {
        Rect rect = new Rect();
        boolean seeded = false;
        if (null != vertexs && !vertexs.isEmpty()) {
            for (int i = 0; i < vertexs.size(); i++) {
                List<Integer> vertex = vertexs.get(i);
                // Skips null vertices and any with other than two coordinates, so malformed points
                // do not stretch the box.
                if (null == vertex || 2 != vertex.size()) {
                    continue;
                }

                // Seeds the box from the first valid point, so min and max don't start from zero.
                if (!seeded) {
                    seeded = true;
                    rect.left = vertex.get(0);
                    rect.right = vertex.get(0);
                    rect.top = vertex.get(1);
                    rect.bottom = vertex.get(1);
                }

                // Example: [[3,5],[1,8],[4,2]] seeds left and right at 3 and top and bottom at 5,
                // then ends with left 1, top 2, right 4, bottom 8.
                rect.left = Math.min(rect.left, vertex.get(0));
                rect.right = Math.max(rect.right, vertex.get(0));
                rect.top = Math.min(rect.top, vertex.get(1));
                rect.bottom = Math.max(rect.bottom, vertex.get(1));
            }
        }

        // With no valid vertices the Rect stays all zero.
        return rect;
    }

    @Override
    public int hashCode() {
        // Recomputes the box on every call, so the hash follows later changes to vertexs.
        return Objects.hash(id, active, forbidType, transfromToRect());
    }

    @Override
    public String toString() {
        return "Area{" +
                "id=" + id +
                ", tag='" + tag + '\'' +
                ", name='" + name + '\'' +
                ", active='" + active + '\'' +
                ", forbidType=" + forbidType +
                ", vertexs=" + vertexs +
                ", mode='" + mode + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Area area = (Area) o;
        return id == area.id &&
                Objects.equals(forbidType, area.forbidType) &&
                Objects.equals(active, area.active) &&
                Objects.equals(this.transfromToRect(), area.transfromToRect());
    }

    @Override
    public int compareTo(Area o) {
        return Integer.compare(this.hashCode(), o.hashCode());
    }
}
