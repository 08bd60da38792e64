package com.dortevex.bodyFat;

import java.io.Serializable;

/**
 * Groups one device's and one customer's scale readings for batch body-fat processing.
 */
public class CustomerHistorys implements Serializable {
    public String deviceId;
    public String customerId;
    public CustomerHistory[] scaleData;
}
