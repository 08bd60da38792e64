/*
 * Supplies the DatabaseCopyCallBack that DatabaseSdk uses to rescue data when the encrypted store
 * fails to open. The copy phase reads every row of nine tables from the store DatabaseSdk.realm()
 * returns at that moment, and keeps a new object built from each row in a static list per table.
 * The paste phase later writes each list back through saveToRealm into whatever store realm()
 * returns then. Copy must run before paste, and the lists are never cleared here, so a second copy
 * run appends to what the first left behind.
 */
package com.dortevex.core2.storage.db;

import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean;
import com.dortevex.core2.storage.db.table.DeviceFaqRealmObject;
import com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase;
import com.dortevex.core2.storage.db.table.DeviceV2;
import com.dortevex.core2.storage.db.table.GroupSettingV2;
import com.dortevex.core2.storage.db.table.GroupV2;
import com.dortevex.core2.storage.db.table.LanguageBean;
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;
import com.dortevex.core2.storage.db.table.UserBean;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;

public class CoreSdk {

    private static final String TAG = "CoreSdk";

    /**
     * Staging lists that carry rows between the two phases; each is filled only by its do*Copy
     * helper and read only by its do*Paste helper.
     */
    private static ArrayList<UserBean> oldUserBeanList = new ArrayList<>();
    private static ArrayList<ApplianceProductsDatabaseBean> applianceProductsDatabaseBeanList = new ArrayList<>();
    private static ArrayList<DeviceFaqRealmObject> deviceFaqRealmObjectList = new ArrayList<>();
    private static ArrayList<DeviceItemsBeanDatabase> deviceItemsBeanDatabaseList = new ArrayList<>();
    private static ArrayList<DeviceV2> deviceV2List = new ArrayList<>();
    private static ArrayList<GroupV2> groupV2List = new ArrayList<>();
    private static ArrayList<GroupSettingV2> groupSettingV2List = new ArrayList<>();
    private static ArrayList<LanguageBean> languageBeanList = new ArrayList<>();
    private static ArrayList<SaveSsidInfoV2> saveSsidInfoV2List = new ArrayList<>();

    /**
     * Registers the copy/paste callback and opens the store; any recovery runs inside this call,
     * so the lists are filled and drained before init returns.
     */
    public static void init(Context context) {
        DatabaseSdk.init(context, new MyDatabaseCopy());
    }

    private static void doUserBeanCopy() {
        // Runs while copyDataFromRealm holds the unencrypted store open, so realm() is non-null
        // here, and the rows are read before that method closes the store.
        RealmResults<UserBean> results = DatabaseSdk.realm().where(UserBean.class).findAll();
        // An empty table returns early and adds nothing; the other copy helpers simply loop over
        // an empty result.
        if(results == null || results.size() < 1) {
            return;
        }
        for (UserBean result : results) {
            // A new object is built from each row rather than keeping the row itself, because the
            // rows belong to a store that is closed and deleted right after this phase.
            oldUserBeanList.add(new UserBean(result));
        }
        // The logged size counts everything in the list, including entries left from any earlier
        // copy run.
        LogUtil.d(TAG, "doUserBeanCopy oldUserBeanList size : " + oldUserBeanList.size());
    }

    private static void doApplianceProductsDatabaseBeanCopy() {
        RealmResults<ApplianceProductsDatabaseBean> results = DatabaseSdk.realm().where(ApplianceProductsDatabaseBean.class).findAll();
        // Same pattern as the user table: one new object per row, appended to this table's list.
        for (ApplianceProductsDatabaseBean result : results) {
           applianceProductsDatabaseBeanList.add(new ApplianceProductsDatabaseBean(result));
        }
        LogUtil.d(TAG, "doApplianceProductsDatabaseBeanCopy applianceProductsDatabaseBeanList size : " + applianceProductsDatabaseBeanList.size());
    }

    private static void doDeviceFaqRealmObjectCopy() {
        RealmResults<DeviceFaqRealmObject> results = DatabaseSdk.realm().where(DeviceFaqRealmObject.class).findAll();
        for (DeviceFaqRealmObject result : results) {
            deviceFaqRealmObjectList.add(new DeviceFaqRealmObject(result));
        }
        LogUtil.d(TAG, "doDeviceFaqRealmObjectCopy deviceFaqRealmObjectList size : " + deviceFaqRealmObjectList.size());
    }

    private static void doDeviceItemsBeanDatabaseCopy() {
        RealmResults<DeviceItemsBeanDatabase> results = DatabaseSdk.realm().where(DeviceItemsBeanDatabase.class).findAll();
        for (DeviceItemsBeanDatabase result : results) {
            deviceItemsBeanDatabaseList.add(new DeviceItemsBeanDatabase(result));
        }
        LogUtil.d(TAG, "doDeviceItemsBeanDatabaseCopy deviceItemsBeanDatabaseList size : " + deviceItemsBeanDatabaseList.size());
    }

    private static void doDeviceV2Copy() {
        RealmResults<DeviceV2> results = DatabaseSdk.realm().where(DeviceV2.class).findAll();
        for (DeviceV2 result : results) {
            deviceV2List.add(new DeviceV2(result));
        }
        LogUtil.d(TAG, "doDeviceV2Copy deviceV2List size : " + deviceV2List.size());
    }

    private static void doGroupV2Copy() {
        RealmResults<GroupV2> results = DatabaseSdk.realm().where(GroupV2.class).findAll();
        for (GroupV2 result : results) {
            groupV2List.add(new GroupV2(result));
        }
        LogUtil.d(TAG, "doGroupV2Copy groupV2List size : " + groupV2List.size());
    }

    private static void doGroupSettingV2Copy() {
        RealmResults<GroupSettingV2> results = DatabaseSdk.realm().where(GroupSettingV2.class).findAll();
        for (GroupSettingV2 result : results) {
            groupSettingV2List.add(new GroupSettingV2(result));
        }
        LogUtil.d(TAG, "doGroupSettingV2Copy groupSettingV2List size : " + groupSettingV2List.size());
    }

    private static void doLanguageBeanCopy() {
        RealmResults<LanguageBean> results = DatabaseSdk.realm().where(LanguageBean.class).findAll();
        for (LanguageBean result : results) {
            languageBeanList.add(new LanguageBean(result));
        }
        LogUtil.d(TAG, "doLanguageBeanCopy languageBeanList size : " + languageBeanList.size());
    }

    /**
     * Identical in shape to the other copy helpers; adding a table needs its own list, copy helper
     * and paste helper, each called from MyDatabaseCopy in the matching position.
     */
    private static void doSaveSsidInfoV2Copy() {
        RealmResults<SaveSsidInfoV2> results = DatabaseSdk.realm().where(SaveSsidInfoV2.class).findAll();
        for (SaveSsidInfoV2 result : results) {
            saveSsidInfoV2List.add(new SaveSsidInfoV2(result));
        }
        LogUtil.d(TAG, "doSaveSsidInfoV2Copy saveSsidInfoV2List size : " + saveSsidInfoV2List.size());
    }

    private static void doUserBeanPaste() {
        // The size check only gates the log line; an empty list writes nothing either way.
        if(oldUserBeanList.size() > 0) {
            LogUtil.d(TAG, "doDatabasePaste oldUserBeanList size : " + oldUserBeanList.size());
            for (UserBean userBean : oldUserBeanList) {
                // One transaction per object: with five users copied and the fourth failing, the
                // first three are already committed in the new store.
                saveToRealm(userBean);
            }
        }
    }

    private static void doApplianceProductsDatabaseBeanPaste() {
        // Same shape as doUserBeanPaste; all nine paste helpers differ only in which list they
        // drain.
        if(applianceProductsDatabaseBeanList.size() > 0) {
            LogUtil.d(TAG, "doDatabasePaste applianceProductsDatabaseBean size : " + applianceProductsDatabaseBeanList.size());
            for (ApplianceProductsDatabaseBean result : applianceProductsDatabaseBeanList) {
                saveToRealm(result);
            }
        }
    }

    private static void doDeviceFaqRealmObjectPaste() {
        if(deviceFaqRealmObjectList.size() > 0) {
            LogUtil.d(TAG, "doDatabasePaste deviceFaqRealmObjectList size : " + deviceFaqRealmObjectList.size());
            for (DeviceFaqRealmObject result : deviceFaqRealmObjectList) {
                saveToRealm(result);
            }
        }
    }

    private static void doDeviceItemsBeanDatabasePaste() {
        if(deviceItemsBeanDatabaseList.size() > 0) {
            LogUtil.d(TAG, "doDatabasePaste deviceItemsBeanDatabaseList size : " + deviceItemsBeanDatabaseList.size());
            for (DeviceItemsBeanDatabase result : deviceItemsBeanDatabaseList) {
                saveToRealm(result);
            }
        }
    }

    private static void doDeviceV2Paste() {
        if(deviceV2List.size() > 0) {
            LogUtil.d(TAG, "doDatabasePaste deviceV2List size : " + deviceV2List.size());
            for (DeviceV2 result : deviceV2List) {
                saveToRealm(result);
            }
        }
    }

    private static void doGroupV2Paste() {
        if(groupV2List.size() > 0) {
            LogUtil.d(TAG, "doDatabasePaste groupV2List size : " + groupV2List.size());
            for (GroupV2 result : groupV2List) {
                saveToRealm(result);
            }
        }
    }

    private static void doGroupSettingV2Paste() {
        if(groupSettingV2List.size() > 0) {
            LogUtil.d(TAG, "doGroupSettingV2Paste groupSettingV2List size : " + groupSettingV2List.size());
            for (GroupSettingV2 result : groupSettingV2List) {
                saveToRealm(result);
            }
        }
    }

    private static void doLanguageBeanPaste() {
        if(languageBeanList.size() > 0) {
            LogUtil.d(TAG, "doLanguageBeanPaste languageBeanList size : " + languageBeanList.size());
            for (LanguageBean result : languageBeanList) {
                saveToRealm(result);
            }
        }
    }

    private static void doSaveSsidInfoV2Paste() {
        if(saveSsidInfoV2List.size() > 0) {
            LogUtil.d(TAG, "doSaveSsidInfoV2Paste saveSsidInfoV2List size : " + saveSsidInfoV2List.size());
            for (SaveSsidInfoV2 result : saveSsidInfoV2List) {
                saveToRealm(result);
            }
        }
    }

    /**
     * Uses one transaction per object, so rows committed before a failure stay written. Nothing in
     * the paste path handles an exception here beyond cancelling the open transaction, so one
     * failure skips all remaining rows and tables. If no Realm is open, the object is silently
     * dropped.
     */
    private static void saveToRealm(RealmObject object) {
        // During recovery this is the fresh encrypted store that createNewEncryptRealm just
        // opened, since copyDataToRealm runs only after that succeeds.
        Realm realm = DatabaseSdk.realm();
        if(realm != null) {
            // copyToRealm must run inside a write transaction, hence the begin before it.
            realm.beginTransaction();
            try {
                realm.copyToRealm(object);
            } catch (RuntimeException e) {
                // Cancelling closes the write transaction before the exception propagates, so the
                // Realm is not left inside an open transaction.
                realm.cancelTransaction();
                throw e;
            }
            realm.commitTransaction();
        }
    }

    /**
     * Instance handed to DatabaseSdk.init; it holds no state of its own and works on the outer
     * class's static lists.
     */
    private static class MyDatabaseCopy implements DatabaseCopyCallBack {

        @Override
        public void doDatabaseCopy() {
            // Copy order matches the paste order below table by table, so users are read first and
            // written first.
            LogUtil.d(TAG, "doDatabaseCopy");
            doUserBeanCopy(); //用户
            doApplianceProductsDatabaseBeanCopy(); //用户设备
            doDeviceFaqRealmObjectCopy(); //设备常见问题
            doDeviceItemsBeanDatabaseCopy(); //用户设备
            doDeviceV2Copy(); //用户设备
            doGroupV2Copy();
            doGroupSettingV2Copy();
            doLanguageBeanCopy();
            doSaveSsidInfoV2Copy();
        }

        @Override
        public void doDatabasePaste() {
            // Nothing here checks that doDatabaseCopy ran; with empty lists every helper is a
            // no-op.
            LogUtil.d(TAG, "doDatabasePaste");
            doUserBeanPaste(); //用户
            doApplianceProductsDatabaseBeanPaste(); //用户设备
            doDeviceFaqRealmObjectPaste(); //设备常见问题
            doDeviceItemsBeanDatabasePaste(); //用户设备
            doDeviceV2Paste(); //用户设备
            doGroupV2Paste();
            doGroupSettingV2Paste();
            doLanguageBeanPaste();
            doSaveSsidInfoV2Paste();
        }
    }
}
