/*
 * Lists each route group name with the class that fills it. The names launch and main must equal
 * the group strings those classes pass to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root that arouter-compiler generates for this module from its @Route classes, written by hand
 * since this build runs no annotation processor: one entry per route group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("launch", ARouter$$Group$$launch.class);
        routes.put("main", ARouter$$Group$$main.class);
    }
}
