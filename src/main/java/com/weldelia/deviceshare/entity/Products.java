/*
 * Serializable holder of one product's names, appliance code, icon URL, product series entries and
 * an optional robovac description, with all fields public and set directly.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.ProductSeriesBean;

import java.io.Serializable;
import java.util.List;

public class Products implements Serializable {
    public String productName;
    public String displayName;
    public String applianceCode;
    public String iconUrl;
    public List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> listProduct;
    public RobovacProducts robovac;

    @Override
    public String toString() {
        // Leaves out robovac, so two instances that differ only there print the same.
        return "Products{" +
                "productName='" + productName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", applianceCode='" + applianceCode + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", listProduct=" + listProduct +
                '}';
    }
}
