package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * One share record as seen from the receiving side.
 */
public class FetchDeviceShareReceiverResponse extends BaseRespond {
    /*----status code----*/
    public static final int STATUS_SEND = 0;
    public static final int STATUS_ACCEPT = 1;
    public static final int STATUS_REFUSE = 2;
    public static final int STATUS_DELETE = 3;

    public String id = null;// the id of share record
    public String device_id = null;// bind device id
    /**
     * The default 0 equals STATUS_SEND, so a record whose status was never set reads as sent.
     */
    public int status = 0;// the status:0 to send, 1 has receive,2 refuse to share, 3 delete operation
    public int share_type = 0;//share device type
    /**
     * These times are int, unlike the long times in GetGroupResponse.
     */
    public int update_time = 0;// update time
    public int create_time = 0;// create time
    public String owner = null;// home owner uid
    public String owner_name = null;// user name
    public String owner_avatar = null;// user avatar
    public String receiver = null;// be invited user's id
    public String receiver_name = null;// the user name who be invited
    public String receiver_avatar = null;// be invited user's avatar
    public String extension = null;

    public FetchDeviceShareReceiverResponse(int resCode, String message) {
        super(resCode, message);
    }

    /**
     * Lists every field plus the inherited message and res_code. A new field must be added here by
     * hand.
     */
    @Override
    public String toString() {
        return "FetchDeviceShareReceiverResponse{" +
                "id='" + id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", status=" + status +
                ", share_type=" + share_type +
                ", update_time=" + update_time +
                ", create_time=" + create_time +
                ", owner='" + owner + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", owner_avatar='" + owner_avatar + '\'' +
                ", receiver='" + receiver + '\'' +
                ", receiver_name='" + receiver_name + '\'' +
                ", receiver_avatar='" + receiver_avatar + '\'' +
                ", extension='" + extension + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
