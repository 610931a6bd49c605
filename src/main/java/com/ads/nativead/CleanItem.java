/*
 * Holds one list entry as an immutable value: a drawable resource id, a title, a description, an
 * integer type and a boolean flag. The constructor sets all five fields once, and the class has no
 * setters. Equality and hashing cover all five fields, so two items built from the same arguments
 * compare equal and hash alike, and either can stand in for the other as a map key or set member.
 */
package com.ads.nativead;

import androidx.annotation.DrawableRes;

import com.ixverex.wifi_fast.StringDecoder;

public final class CleanItem {
    private int iconRes;
    private String title;
    private String desc;
    private int type;
    private boolean flag;

    public CleanItem(@DrawableRes int iconRes, String title, String desc, int type, boolean flag) {
        Preconditions.checkNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
        this.type = type;
        this.flag = flag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CleanItem) && this.iconRes == ((CleanItem) other).iconRes && Preconditions.equal(this.title, ((CleanItem) other).title) && Preconditions.equal(this.desc, ((CleanItem) other).desc) && this.type == ((CleanItem) other).type && this.flag == ((CleanItem) other).flag;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order, with flag adding 1 when true and 0
        // when false; e.g. iconRes 2, null texts, type 3 and flag true give 62, then
        // (1922*31+3)*31+1 = 1847136.
        int result = this.iconRes * 31;
        String title = this.title;
        int result2 = result + (title != null ? title.hashCode() : 0);
        String desc = this.desc;
        int result3 = ((((result2 * 31) + (desc != null ? desc.hashCode() : 0)) * 31) + this.type) * 31;
        boolean flag = this.flag;
        int flagHash = 1;
        if (!flag) {
            flagHash = flag ? 1 : 0;
        }
        return result3 + flagHash;
    }

    @Override
    public String toString() {
        // Interleaves StringDecoder.decode outputs with the five fields in declaration order.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.iconRes + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.desc + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.flag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
