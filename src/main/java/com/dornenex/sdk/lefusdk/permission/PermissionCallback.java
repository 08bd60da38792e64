/*
 * Receives the outcome of one PermissionRequester.request call, granted or denied.
 */
package com.dornenex.sdk.lefusdk.permission;

import java.util.List;

public interface PermissionCallback {

    void onGranted();

    void onDenied(List<String> granted, List<String> denied);
}
