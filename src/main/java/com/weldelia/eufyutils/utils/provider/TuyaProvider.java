/*
 * ARouter provider contract that takes user details and deletes an account.
 */
package com.weldelia.eufyutils.utils.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TuyaProvider extends IProvider {
    void setEufyInfo(String userId,String nonSecurity);

    void deleteAccount();

}
