/*
 * Plain data holder for one menu entry, a name and a link, with getters and setters. Both fields
 * stay null until set.
 */
package com.briviro.zeyt.apply;

/**
 * H5 右上角菜单项（ui.showTopbarMenu 传入的 [{name,link}]）
 */
public class TopMenuItem {
    private String name;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
