/*
 * Mutable row model for the expandable junk list. Code, type, title and the group flag are fixed
 * when the row is made. Size text, checked and expanded change later as the user ticks rows or
 * totals are updated. A group row and its entry rows are linked only by sharing type, so code that
 * looks for a group's entries must match on type.
 */
package com.ads.nativead;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.drawable.Drawable;

/**
 * One row of the junk list: a group row (one per junk type, with the total size of its entries) or an entry row
 * under it (one scanned entry, {@link JunkEntry}). Group rows expand and collapse; both kinds can be ticked.
 */
public final class JunkNode {
    private final int code;
    private final int type;
    private final String title;
    // true on the group rows that another group follows; no row reads it
    private final boolean divided;
    /**
     * Kept as display text, not a number; setSize replaces it whole.
     */
    private String size;
    private final boolean group;
    private boolean checked;
    private final String name;
    private final String label;
    private final Drawable icon;
    /**
     * Not a constructor parameter, so it is false on every new node until setExpanded is called.
     */
    private boolean expanded;

    public JunkNode(int code, int type, String title, boolean divided, String size, boolean group, boolean checked,
                    String name, String label, Drawable icon) {
        this.code = code;
        this.type = type;
        this.title = title;
        this.divided = divided;
        this.size = size;
        this.group = group;
        this.checked = checked;
        this.name = name;
        this.label = label;
        this.icon = icon;
    }

    // Mask bits 32, 128, 256 and 512 select the defaults for group (false), name, label and icon (null).
    public JunkNode(int code, int type, String title, boolean divided, String size, boolean group, boolean checked,
                    String name, String label, Drawable icon, int mask, DefaultConstructorMarker marker) {
        // Example: mask 32|512 = 544 forces group to false and icon to null but keeps name and
        // label. Bits not listed change nothing, and marker is unused.
        this(code, type, title, divided, size,
                (mask & 32) != 0 ? false : group,
                checked,
                (mask & 128) != 0 ? null : name,
                (mask & 256) != 0 ? null : label,
                (mask & 512) != 0 ? null : icon);
    }

    /** The code of the scanned entry (entry rows) or of the group. */
    public final int getCode() {
        return this.code;
    }

    /** The junk type: a group row and its entry rows share it. */
    public final int getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSize() {
        return this.size;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final boolean isGroup() {
        return this.group;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        // Changes only this row; ticking a group does not tick its entry rows here, so callers
        // must update those themselves.
        this.checked = checked;
    }

    public final String getName() {
        return this.name;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
