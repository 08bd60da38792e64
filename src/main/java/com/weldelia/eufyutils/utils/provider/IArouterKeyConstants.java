/*
 * Holds one key constant whose string value equals its own name.
 */
package com.weldelia.eufyutils.utils.provider;

public interface IArouterKeyConstants {
    String AROUTER_KEY_URL_LOCAL_CHANGE = "AROUTER_KEY_URL_LOCAL_CHANGE";
}
