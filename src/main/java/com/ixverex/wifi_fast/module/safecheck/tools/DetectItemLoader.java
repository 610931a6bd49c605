/*
 * Fills seven titles with StringDecoder.decode once, when the class is first initialised. That
 * also happens when DetectItemFactory reads the titles array.
 */
package com.ixverex.wifi_fast.module.safecheck.tools;

import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class DetectItemLoader {

    // the seven check items' hidden titles, decoded once below
    static final String[] titles = new String[7];

    static {
        titles[0] = StringDecoder.decode(new byte[]{}, new byte[]{});
        titles[1] = StringDecoder.decode(new byte[]{}, new byte[]{});
        titles[2] = StringDecoder.decode(new byte[]{}, new byte[]{});
        titles[3] = StringDecoder.decode(new byte[]{}, new byte[]{});
        titles[4] = StringDecoder.decode(new byte[]{}, new byte[]{});
        titles[5] = StringDecoder.decode(new byte[]{}, new byte[]{});
        titles[6] = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each call returns a new list of seven items. Each title goes into the content field through
     * the two-argument constructor, so the title of every item is null.
     */
    public static List<DetectItem> loadItems() {
        List<DetectItem> items = new ArrayList<>();
        for (String title : titles) {
            items.add(new DetectItem(title, 0));
        }
        return items;
    }
}
