/*
 * Reports a nickname change: the new name on success, or the reason it was refused.
 */
package com.weldelia.eufycommon.account;

public interface IChangeNickNameCallback {
    void onChangeNickNameSuccess(String newNickName);
    void onChangeNickNameFailed(String illegalReason);
}
