/*
 * Registers the single route of group launch. The map key is the path callers ask for, and
 * RouteMeta records the activity class, the path, the group name that ARouter$$Root$$app lists,
 * and no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixverex.wifi_fast.module.launch.activity.LaunchADActivity;

import java.util.Map;

/**
 * Route group "launch", as arouter-compiler generates it from the @Route classes.
 */
public class ARouter$$Group$$launch implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/launch/activity/LaunchADActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchADActivity.class,
                "/launch/activity/launchadactivity", "launch", null, -1, -2147483648));
    }
}
