/*
 * Fills the main group with four activity routes. Each entry maps a requested path to its
 * RouteMeta, whose parameter map, built by params, names the extras the activity reads along with
 * their type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixverex.wifi_fast.base.BaseWebViewActivity;
import com.ixverex.wifi_fast.module.netresult.NetDetailActivity;
import com.ixverex.wifi_fast.module.result.ResultPageActivity;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group "main", as arouter-compiler generates it from the @Route classes; the parameter types are those of
 * their @Autowired fields (3 int, 8 String, 10 Parcelable).
 */
public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/main/activity/BaseWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, BaseWebViewActivity.class,
                "/main/activity/basewebviewactivity", "main", params("KEY_URL", 8, "KEY_PAGE_TITLE", 8), -1, -2147483648));
        atlas.put("/main/activity/NetDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NetDetailActivity.class,
                "/main/activity/netdetailactivity", "main", params("KEY_PAGE_OBJECT", 10), -1, -2147483648));
        atlas.put("/main/activity/ResultPageActivity", RouteMeta.build(RouteType.ACTIVITY, ResultPageActivity.class,
                "/main/activity/resultpageactivity", "main",
                params("KEY_PAGE_TYPE", 3, "KEY_PAGE_TITLE", 8, "KEY_PAGE_OBJECT", 10), -1, -2147483648));
        atlas.put("/main/activity/SecondActivity", RouteMeta.build(RouteType.ACTIVITY, SecondPageActivity.class,
                "/main/activity/secondactivity", "main", params("KEY_PAGE_TITLE", 8, "KEY_PAGE_TYPE", 3), -1, -2147483648));
    }

    /**
     * Reads its arguments as alternating name and type code, each pair becoming one entry in a new
     * HashMap. Example: params("KEY_PAGE_TITLE", 8, "KEY_PAGE_TYPE", 3) gives {KEY_PAGE_TITLE=8,
     * KEY_PAGE_TYPE=3}. An odd count throws ArrayIndexOutOfBoundsException, a non-String name or a
     * non-Integer code throws ClassCastException, and a repeated name keeps its last code.
     */
    private static Map<String, Integer> params(Object... nameTypePairs) {
        Map<String, Integer> params = new HashMap<>();
        for (int i = 0; i < nameTypePairs.length; i += 2) {
            params.put((String) nameTypePairs[i], (Integer) nameTypePairs[i + 1]);
        }
        return params;
    }
}
