/*
 * Keeps the signed-in user's profile in a static in-memory copy backed by a Room table, reached
 * through RoomRepository's user DAO. Saving replaces every stored row with one and refreshes the
 * copy, and deleting clears both. getUserBean loads the first stored row only when the copy is
 * null. Unlike the Realm-backed helper, it does not update any Tuya provider.
 */
package com.dortevex.eufyhome.commonmodule.helper;

import android.text.TextUtils;

import com.weldelia.eufycommon.database.room.EufyUser;
import com.weldelia.eufycommon.database.room.RoomRepository;
import com.weldelia.eufycommon.user.response.UserInfoResponse;

public class LifeUserHelper implements IUserHelper {
    /**
     * Static, so it is shared by every instance the factory hands out.
     */
    private static UserInfoResponse sUserBean;

    @Override
    public void saveInDB(UserInfoResponse userBean) {
        // A user without an id is ignored entirely, leaving both the table and the cache as they
        // were.
        if (null == userBean || TextUtils.isEmpty(userBean.id)) {
            return;
        }
        sUserBean = userBean;
        EufyUser eufyUser = classTransform2Entity(userBean);
        // Calling deleteAll before insert keeps the table at one row, so queryFirst returns the
        // saved user.
        RoomRepository.getEufyUserDao().deleteAll();
        RoomRepository.getEufyUserDao().insert(eufyUser);

    }

    @Override
    public void deleteFromDB() {
        RoomRepository.getEufyUserDao().deleteAll();
        sUserBean = null;
    }

    @Override
    public UserInfoResponse getUserBean() {
        // If the table is empty the cache stays null and the next call queries again.
        if (null == sUserBean) {
            EufyUser eufyUser = RoomRepository.getEufyUserDao().queryFirst();
            if (null != eufyUser) {
                sUserBean = classTransform2Response(eufyUser);
            }
        }
        return sUserBean;
    }

    @Override
    public boolean isChinaRegionMobileUser() {
        return sUserBean == null ? false : sUserBean.isChinaRegionMobileUser();
    }

    /**
     * The same eleven fields are copied in both directions; any other field is dropped on a save
     * and reload.
     */
    private EufyUser classTransform2Entity(UserInfoResponse cloudUserBean) {
        EufyUser newUser = new EufyUser();
        newUser.avatar = cloudUserBean.avatar;
        newUser.email = cloudUserBean.email;
        newUser.id = cloudUserBean.id;
        newUser.nick_name = cloudUserBean.nick_name;
        newUser.timezone = cloudUserBean.timezone;
        newUser.mobile = cloudUserBean.mobile;
        newUser.phone_code = cloudUserBean.phone_code;
        newUser.registered_region = cloudUserBean.registered_region;
        newUser.request_host = cloudUserBean.request_host;
        newUser.unit_height = cloudUserBean.unit_height;
        newUser.country = cloudUserBean.country;
        return newUser;
    }


    private UserInfoResponse classTransform2Response(EufyUser eufyUser) {
        UserInfoResponse cloudUserBean = new UserInfoResponse();
        cloudUserBean.avatar = eufyUser.avatar;
        cloudUserBean.email = eufyUser.email;
        cloudUserBean.id = eufyUser.id;
        cloudUserBean.nick_name = eufyUser.nick_name;
        cloudUserBean.timezone = eufyUser.timezone;
        cloudUserBean.mobile = eufyUser.mobile;
        cloudUserBean.phone_code = eufyUser.phone_code;
        cloudUserBean.registered_region = eufyUser.registered_region;
        cloudUserBean.request_host = eufyUser.request_host;
        cloudUserBean.unit_height = eufyUser.unit_height;
        cloudUserBean.country = eufyUser.country;

        return cloudUserBean;
    }


}
