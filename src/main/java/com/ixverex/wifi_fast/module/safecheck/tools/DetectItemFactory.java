/*
 * Builds a new list with one DetectItem per entry of DetectItemLoader.titles, which gives seven
 * items.
 */
package com.ixverex.wifi_fast.module.safecheck.tools;

import java.util.ArrayList;
import java.util.List;

public class DetectItemFactory {

    // the checklist shares the safety check's seven items (hidden strings)
    private static final String[] titles = DetectItemLoader.titles;

    /**
     * Refers to the same array as titles, so each item's content equals its title.
     */
    private static final String[] contents = DetectItemLoader.titles;

    public static List<DetectItem> createDefaultItems() {
        List<DetectItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new DetectItem(titles[i], contents[i], 0));
        }
        return items;
    }
}
