/*
 * Keeps the signed-in user's profile in a static in-memory copy backed by a Realm table, and
 * mirrors the user's id and phone code into the TuyaProvider found at the ARouter path. Saving
 * replaces the whole table with one row and refreshes the copy. Deleting empties both and clears
 * the provider with empty strings. Reads go through getUserBean, which loads from Realm only when
 * the copy is null, and that load also updates the provider. The copy is static, so every instance
 * the factory creates sees the same user.
 */
package com.dortevex.eufyhome.commonmodule.helper;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.weldelia.eufyutils.utils.provider.TuyaProvider;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.UserBean;

import io.realm.Realm;
import io.realm.RealmResults;

public class HomeUserHelper implements IUserHelper {
    /**
     * Null until a save or a successful load has filled it, and null again after deleteFromDB.
     */
    private static UserInfoResponse sUserBean;

    @Override
    public void saveInDB(UserInfoResponse userBean) {
        if (null == userBean) {
            return;
        }
        sUserBean = userBean;
        UserBean realmUserBean = classTransform(userBean);
        Realm realm = DatabaseSdk.realm();
        // Deleting every row before copying keeps the table at a single user, so findFirst in
        // queryUserBean returns this one.
        realm.beginTransaction();
        RealmResults<UserBean> realmResults = realm.where(UserBean.class).findAll();
        realmResults.deleteAllFromRealm();
        realm.copyToRealm(realmUserBean);
        realm.commitTransaction();

        // The provider only receives the id when it is non-empty; otherwise it keeps whatever
        // values it had before.
        if (realmUserBean != null && !TextUtils.isEmpty(realmUserBean.id)) {
            TuyaProvider mTuyaProvider = (TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation();
            mTuyaProvider.setEufyInfo(realmUserBean.id, realmUserBean.phone_code);
        }
    }


    @Override
    public synchronized void deleteFromDB() {
        Realm realm = DatabaseSdk.realm();
        realm.beginTransaction();
        RealmResults<UserBean> realmResults = realm.where(UserBean.class).findAll();
        realmResults.deleteAllFromRealm();
        realm.commitTransaction();
        sUserBean = null;
        TuyaProvider mTuyaProvider = (TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation();
        mTuyaProvider.setEufyInfo("", "");
    }

    @Override
    public synchronized UserInfoResponse getUserBean() {
        // Lazily fills the cache from Realm; if the table is empty or the query throws, null is
        // returned and the next call queries again.
        if (null == sUserBean) {
            UserBean userBean = queryUserBean();
            if (null != userBean) {
                sUserBean = classTransform2Response(userBean);
            }
        }
        return sUserBean;
    }

    @Override
    public boolean isChinaRegionMobileUser() {
        return sUserBean == null ? false : sUserBean.isChinaRegionMobileUser();
    }

    /**
     * Looks up the first stored user and, as a side effect, pushes its id and phone code to the
     * provider, or empty strings when none is stored; any exception, including one from the
     * provider lookup, yields null.
     */
    private static UserBean queryUserBean() {
        try {
            Realm realm = DatabaseSdk.realm();
            UserBean userBean = realm.where(UserBean.class).findFirst();
            LogUtil.d(UserBean.class, "queryUserBean() userBean = " + userBean);
            if (null != userBean) {
                TuyaProvider mTuyaProvider = (TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation();
                mTuyaProvider.setEufyInfo(userBean.id, userBean.phone_code);
            } else {
                TuyaProvider mTuyaProvider = (TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation();
                mTuyaProvider.setEufyInfo("", "");
            }

            return userBean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies the eleven profile fields into a new Realm object; any field outside these eleven is
     * lost on a save and reload unless it is added here and in classTransform2Response.
     */
    private UserBean classTransform(UserInfoResponse cloudUserBean) {
        UserBean userBean = new UserBean();

        userBean.avatar = cloudUserBean.avatar;
        userBean.email = cloudUserBean.email;
        userBean.id = cloudUserBean.id;
        userBean.nick_name = cloudUserBean.nick_name;
        userBean.timezone = cloudUserBean.timezone;
        userBean.mobile = cloudUserBean.mobile;
        userBean.phone_code = cloudUserBean.phone_code;
        userBean.registered_region = cloudUserBean.registered_region;
        userBean.request_host = cloudUserBean.request_host;
        userBean.unit_height = cloudUserBean.unit_height;
        userBean.country = cloudUserBean.country;
        return userBean;
    }


    /**
     * Inverse of classTransform, building a fresh response object from a stored row.
     */
    private UserInfoResponse classTransform2Response(UserBean userBean) {
        UserInfoResponse cloudUserBean = new UserInfoResponse();
        cloudUserBean.avatar = userBean.avatar;
        cloudUserBean.email = userBean.email;
        cloudUserBean.id = userBean.id;
        cloudUserBean.nick_name = userBean.nick_name;
        cloudUserBean.timezone = userBean.timezone;
        cloudUserBean.mobile = userBean.mobile;
        cloudUserBean.phone_code = userBean.phone_code;
        cloudUserBean.registered_region = userBean.registered_region;
        cloudUserBean.request_host = userBean.request_host;
        cloudUserBean.unit_height = userBean.unit_height;
        cloudUserBean.country = userBean.country;

        return cloudUserBean;
    }

}
