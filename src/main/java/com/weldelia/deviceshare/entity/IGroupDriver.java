/*
 * Sends one group light action, built by the given builder, and reports the network response
 * through the callback.
 */
package com.weldelia.deviceshare.entity;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.NetCallback;

public interface IGroupDriver {
  void sendCommand(GroupLightActionRequestBody.Builder builder, NetCallback<BaseRespond> onNetRespond);
}
