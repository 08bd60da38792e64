/*
 * Response callback carrying a result code plus a Bundle payload.
 */
package com.dortevex.bluetoothkit;

import android.os.Bundle;

public interface BleGeneralResponse extends BleTResponse<Bundle> {

}
