/*
 * Callback receiving only an integer result code for a BLE operation.
 */
package com.dortevex.bluetoothkit;

public interface BleResponse {

	void onResponse(int code);

}
