/*
 * Lifecycle hooks a view model receives, matching activity callbacks, so an activity can forward
 * each event.
 */
package com.dortevex.eufyhome.commonmodule.base.vmodel;

import android.content.Intent;

public interface IBaseViewModel {

    void onNewIntent(Intent intent);

    void onCreate();

    void onStart();

    void onRestart();

    void onResume();

    void onStop();

    void onPause();

    void onDestroy();
}
