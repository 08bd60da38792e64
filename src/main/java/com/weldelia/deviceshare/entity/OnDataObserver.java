/*
 * Callback that receives one device of type T through onChange.
 */
package com.weldelia.deviceshare.entity;

public interface OnDataObserver<T extends Device> {
    void onChange(T data);
}
