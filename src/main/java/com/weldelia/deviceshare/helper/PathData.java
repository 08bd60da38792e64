/*
 * Plain holder for a path message: a message string, an info type that defaults to 20002, and a
 * nested Data record. Data carries the path ID, the start position, point counts and a list of
 * point lists. Both toString methods print every field.
 */
package com.weldelia.deviceshare.helper;

import java.util.List;

public class PathData {

    public String message;

    public int infoType = 20002;

    /**
     * Created eagerly, so a new PathData always has a non-null data whose int fields are zero.
     */
    public Data data = new Data();

    @Override
    public String toString() {
        return "PathData{" +
                "message='" + message + '\'' +
                ", infoType=" + infoType +
                ", data=" + data +
                '}';
    }

    public static class Data {
        public int pathID;
        public int startPos;
        public int totalPoints;
        public int pointCounts;
        /**
         * Null until assigned. toString then prints "null".
         */
        public List<List<Integer>> posArray;

        @Override
        public String toString() {
            return "Data{" +
                    "pathID=" + pathID +
                    ", startPos=" + startPos +
                    ", totalPoints=" + totalPoints +
                    ", pointCounts=" + pointCounts +
                    ", posArray=" + posArray +
                    '}';
        }
    }
}
