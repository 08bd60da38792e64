package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The app's route groups (see ARouter$$Group$$app), as ARouter's annotation processor generates them. */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        for (String[] route : ARouter$$Group$$app.ROUTES) {
            routes.put(ARouter$$Group$$app.group(route[0]), ARouter$$Group$$app.class);
        }
    }
}
