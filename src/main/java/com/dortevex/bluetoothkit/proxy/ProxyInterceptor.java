package com.dortevex.bluetoothkit.proxy;

import java.lang.reflect.Method;

/**
 * Sees each call on a proxy first; returning true means it has taken the call over.
 */
public interface ProxyInterceptor {

    boolean onIntercept(Object receiver, Method method, Object[] args);
}
