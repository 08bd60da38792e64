package com.dortevex.bluetoothkit;

/**
 * Result of a direct write: 0 when the scale took the packet.
 */
public interface BleWriteResponse extends BleResponse {
}
