/*
 * Builds the provider map that navigation(Class) reads. It runs the group's loadInto into a
 * scratch map and keeps only the PROVIDER entries. Each entry is keyed by the name of each
 * interface its class declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.HashMap;
import java.util.Map;

/** The app's providers by the interface they serve, for navigation(Class), as ARouter's annotation processor generates them. */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // This is a scratch map that is thrown away after the loop. Classes absent from the build
        // are already dropped by the group's loadInto.
        Map<String, RouteMeta> routes = new HashMap<>();
        new ARouter$$Group$$app().loadInto(routes);
        for (RouteMeta meta : routes.values()) {
            if (meta.getType() == RouteType.PROVIDER) {
                // getInterfaces gives only the interfaces this class declares itself, not those of
                // its superclasses. A class declaring two interfaces puts the same RouteMeta under
                // both names.
                for (Class<?> service : meta.getDestination().getInterfaces()) {
                    providers.put(service.getName(), meta);
                }
            }
        }
    }
}
