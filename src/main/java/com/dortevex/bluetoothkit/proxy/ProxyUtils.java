package com.dortevex.bluetoothkit.proxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Builds proxies whose calls an interceptor may take over.
 */
public final class ProxyUtils {

    private ProxyUtils() {
    }

    /**
     * A proxy for the interface: each call goes to the interceptor first and, unless it takes the
     * call, to the target. Object's own methods always go to the target.
     */
    public static Object getProxy(Object target, Class<?> intf, ProxyInterceptor interceptor) {
        return Proxy.newProxyInstance(intf.getClassLoader(), new Class<?>[]{intf}, (proxy, method, args) -> {
            if (method.getDeclaringClass() != Object.class && interceptor != null && interceptor.onIntercept(target, method, args)) {
                return null;
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
