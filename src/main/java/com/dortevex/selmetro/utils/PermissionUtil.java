/*
 * Wraps Android runtime-permission work for an Activity: requests go through PermissionGen, and
 * the activity's permission callback must be passed back through onRequestPermissionsResult. The
 * check methods read grant state against the context from ContextUtil. Each check and request
 * picks its permission set by SDK level, so Bluetooth, media and notification access use different
 * permissions on older and newer releases. If notification permission is granted but notifications
 * are switched off, the user is sent to system settings instead of being asked again.
 */
package com.dortevex.selmetro.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dranetor.utils.system.ContextUtil;

import kr.co.namee.permissiongen.PermissionGen;

public class PermissionUtil {

    private PermissionUtil(){

    }

    /**
     * Tags the request with requestCode; the outcome reaches the activity's permission callback,
     * which must call onRequestPermissionsResult below.
     */
    public static void requestPermissions( Activity activity, int requestCode, String... permissions) {
        PermissionGen.with(activity)
                .addRequestCode(requestCode)
                .permissions(permissions)
                .request();
    }

    /**
     * Hands the system callback's arrays, matched index by index, to PermissionGen so it can
     * resolve requests made through requestPermissions.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(activity,requestCode,permissions,grantResults);
    }

    public static boolean isBlueToothPermissionGranted(){
        // From Android 12 both scan and connect must be granted; earlier releases check fine
        // location instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            return ContextCompat.checkSelfPermission(ContextUtil.getContext(),Manifest.permission.BLUETOOTH_SCAN)==PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(ContextUtil.getContext(),Manifest.permission.BLUETOOTH_CONNECT)==PackageManager.PERMISSION_GRANTED;
        }

        return ContextCompat.checkSelfPermission(ContextUtil.getContext(),Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isStoragePermission(){
        // On Android 13 and up, any one of image, video or (from Android 14) user-selected media
        // access counts as granted; the UPSIDE_DOWN_CAKE test short-circuits, so the newer
        // permission is only checked where it exists.
        if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.TIRAMISU) {
            return (ContextCompat.checkSelfPermission( ContextUtil.getContext(),Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission( ContextUtil.getContext(),Manifest.permission.READ_MEDIA_VIDEO)
                    == PackageManager.PERMISSION_GRANTED
                    || ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && ContextCompat.checkSelfPermission( ContextUtil.getContext(),Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    == PackageManager.PERMISSION_GRANTED));
        } else {
            return (ContextCompat.checkSelfPermission( ContextUtil.getContext(),Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED);
        }
    }

    public static void requestStoragePermission( Activity activity, int requestCode){
        // Mirrors isStoragePermission: 14 and up adds selected-media access, exactly 13 asks for
        // images and video, and older releases ask for external storage write and read.
        if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions(  activity,requestCode,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        } else if ((Build.VERSION.SDK_INT) == Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(  activity,requestCode,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            requestPermissions(  activity,requestCode,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public static void requestNotificationPermission( Activity activity, int requestCode){
        // Below Android 13 nothing happens, since notifications need no runtime grant there.
        if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.TIRAMISU) {
            // -1 is PERMISSION_DENIED, so a missing grant triggers a request.
            if(ContextCompat.checkSelfPermission( ContextUtil.getContext(),Manifest.permission.POST_NOTIFICATIONS)==-1) {
                requestPermissions(activity, requestCode, Manifest.permission.POST_NOTIFICATIONS);
            }else if(!NotificationManagerCompat.from(activity).areNotificationsEnabled()){
                enableNotification(activity);
            }
        }
    }

    /**
     * Opens this app's notification settings, giving the package under both the platform extra
     * keys and the plain app_package/app_uid keys; any exception falls back to the app details
     * page.
     */
    public static void enableNotification(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            //如果出现异常，就跳转到应用详情设置页
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }
}
