/*
 * Holds a password-change pair; the constructor takes the old password first and the new one
 * second.
 */
package com.weldelia.eufycommon.user.request;

public class ChangePasswordRequestBody {

    public String new_password;
    public String old_password;
    public ChangePasswordRequestBody(String oldPwd,String newPwd)
    {
        new_password = newPwd;
        old_password = oldPwd;
    }
}
