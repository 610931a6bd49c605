package com.ixverex.wifi_fast.module.safecheck.tools;

import java.util.ArrayList;
import java.util.List;

public class DetectItemFactory {

    private static final String[] titles = {

    };

    private static final String[] contents = {

    };

    public static List<DetectItem> createDefaultItems() {
        List<DetectItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new DetectItem(titles[i], contents[i], 0));
        }
        return items;
    }
}
