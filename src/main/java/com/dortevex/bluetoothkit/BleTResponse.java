/*
 * Generic callback receiving a result code and a typed data payload.
 */
package com.dortevex.bluetoothkit;

public interface BleTResponse<T> {
    void onResponse(int code, T data);
}
