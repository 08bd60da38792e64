/*
 * Groups event strings with the phone model and user id.
 */
package com.dortevex.eufyhome.commonmodule.mmkv;

import java.util.List;

public class LogUploadDetails {
    public List<String> events;
    public String phoneModel;
    public String userId;
}
