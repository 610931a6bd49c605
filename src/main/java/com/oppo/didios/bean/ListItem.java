/*
 * Plain data holder for one list entry: an icon drawable, a title and a description, each set and
 * read through its own setter and getter with no checks, so any of them may be null.
 */
package com.oppo.didios.bean;

import android.graphics.drawable.Drawable;

public class ListItem {
    private Drawable icon;//图标
    private String title;
    private String description;

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
