/*
 * Body asking for voice pack upgrade state for the product code given to the constructor.
 */
package com.dortevex.core2.netscene.request;

/**
 * 升级语音包状态
 */

public class VoicePackUpgradeBody {
    public String product_code;

    public VoicePackUpgradeBody(String productCode){
        this.product_code = productCode;
    }
}
