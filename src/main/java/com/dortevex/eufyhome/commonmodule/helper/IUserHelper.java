/*
 * Contract for saving, clearing and reading the signed-in user's profile, plus a region check.
 */
package com.dortevex.eufyhome.commonmodule.helper;

import com.weldelia.eufycommon.user.response.UserInfoResponse;

public interface IUserHelper {
    void saveInDB(UserInfoResponse userBean);

    void deleteFromDB();

    UserInfoResponse getUserBean();

    boolean isChinaRegionMobileUser();
}
