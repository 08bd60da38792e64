package com.dortevex.bluetoothkit.proxy;

import java.lang.reflect.Method;

/**
 * A call held for later: receiver, method and arguments.
 */
public class ProxyBulk {

    public final Object receiver;
    public final Method method;
    public final Object[] args;

    public ProxyBulk(Object receiver, Method method, Object[] args) {
        this.receiver = receiver;
        this.method = method;
        this.args = args;
    }

    /**
     * Makes the held call; what it throws is printed, not passed on.
     */
    public static Object safeInvoke(Object obj) {
        if (!(obj instanceof ProxyBulk)) {
            return null;
        }
        ProxyBulk bulk = (ProxyBulk) obj;
        try {
            return bulk.method.invoke(bulk.receiver, bulk.args);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
