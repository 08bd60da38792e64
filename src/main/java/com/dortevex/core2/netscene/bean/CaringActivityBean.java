/*
 * Plain holder for an item's id, title, content, image URL and link; its toString labels the
 * output CaringActivity rather than using the class name.
 */
package com.dortevex.core2.netscene.bean;

public class CaringActivityBean {

    public String content;
    public int id;
    public String title;
    public String image_url;
    public String url;

    @Override
    public String toString() {
        return "CaringActivity{" +
                "content='" + content + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", image_url='" + image_url + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
