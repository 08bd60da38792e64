package com.galbenor.loginandsignuplibrary.ui.activity.location;

/**
 * The country picker's bean under the name this library's screens use.
 */
public class EufyCountryBean extends com.weldelia.eufycommon.account.location.EufyCountryBean {
}
