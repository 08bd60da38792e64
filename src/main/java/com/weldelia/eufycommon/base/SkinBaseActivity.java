/*
 * Before the superclass onCreate runs, this base activity turns off Android 10+ forced dark
 * rendering and applies SkinEngine's selected theme when it is nonzero. It also registers a new
 * SkinFactory with SkinEngine if this activity's class name is listed in the engine's name array.
 */
package com.weldelia.eufycommon.base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldelia.eufycommon.base.darkmode.SkinEngine;
import com.weldelia.eufycommon.base.darkmode.SkinFactory;

public class SkinBaseActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        // 解决安卓10中 部分页面自动切成深色模式问题
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            getWindow().getDecorView().setForceDarkAllowed(false);
        }

        if(SkinEngine.getInstance().getSelectedThemeRes()!=0){
            setTheme(SkinEngine.getInstance().getSelectedThemeRes());
        }
        if(needDynamicChangeTheme()) {
            SkinEngine.getInstance().registerSkinFactory(getSkinFactory());
        }
        // Both the theme and the factory are set up ahead of super.onCreate, the point by which a
        // theme must already be set.
        super.onCreate(savedInstanceState);
    }


    /**
     * Compares the runtime class's fully qualified name, so a subclass counts only if its own name
     * is listed; a null array includes no activity.
     */
    private boolean needDynamicChangeTheme(){
        if(SkinEngine.getInstance().changeThemeActivityNameArray!=null) {
            for (String needChangeThemeActivityName : SkinEngine.getInstance().changeThemeActivityNameArray) {
                if (this.getClass().getName().equals(needChangeThemeActivityName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public SkinFactory getSkinFactory(){
        return new SkinFactory(this);
    }
}
