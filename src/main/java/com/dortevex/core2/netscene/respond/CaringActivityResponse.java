/*
 * Response carrying a list of caring activity beans on top of the inherited message and result
 * code. Its toString prints all three.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.CaringActivityBean;

import java.util.List;

public class CaringActivityResponse extends BaseRespond {

    public List<CaringActivityBean> list;

    /**
     * Only passes code and message to BaseRespond; list stays null until assigned.
     */
    public CaringActivityResponse(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return "CaringContentResponse{" +
                "list=" + list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
