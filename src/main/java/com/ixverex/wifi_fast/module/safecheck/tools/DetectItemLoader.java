package com.ixverex.wifi_fast.module.safecheck.tools;

import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class DetectItemLoader {

    private static final String[] titles = {};

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static List<DetectItem> loadItems() {
        List<DetectItem> items = new ArrayList<>();
        for (String title : titles) {
            items.add(new DetectItem(title, 0));
        }
        return items;
    }
}
