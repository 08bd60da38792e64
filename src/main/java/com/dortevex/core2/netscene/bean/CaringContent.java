/*
 * Plain public-field holder for a content item with cover, title, description, author, type, link
 * and view count.
 */
package com.dortevex.core2.netscene.bean;

public class CaringContent {

    public String cover;
    /**
     * Held as an int, so a seconds-scale value fits, but a millisecond value (around 10^12) would
     * not.
     */
    public int created_at;
    public String description;
    public int id;
    public String title;
    public int type;
    public String url;
    public int viewed_count;
    public String author;

    @Override
    public String toString() {
        return "CaringContent{" +
                "cover='" + cover + '\'' +
                ", created_at=" + created_at +
                ", description='" + description + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", viewed_count=" + viewed_count +
                ", author='" + author + '\'' +
                '}';
    }
}
