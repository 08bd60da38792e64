/*
 * The reply is a list of appliance series. Each series carries its code, icon URL, display name
 * and its own list of products. Each product reuses ProductBean's fields and exposes two of them
 * through getters.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core2.netscene.bean.ProductBean;
import com.weldelia.eufycommon.user.response.BaseRespond;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of product/appliances/all_region: the appliance series and the products in each.
 */
public class ProductSeriesBean extends BaseRespond {
    private List<ProductAppliancesBean> product_appliances;

    /**
     * Re-exposes the res_code inherited from BaseRespond.
     */
    public int getRes_code() {
        return res_code;
    }

    /**
     * Stays null unless the reply filled product_appliances, so check it before iterating.
     */
    public List<ProductAppliancesBean> getProduct_appliances() {
        return product_appliances;
    }

    public static class ProductAppliancesBean {
        private String appliance_code;
        private String icon_url;
        private String display_name;
        private List<ProductsBean> products;

        public String getAppliance_code() {
            return appliance_code;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getDisplay_name() {
            return display_name;
        }

        /**
         * May likewise be null when a series arrives without a products list.
         */
        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * A product of the series, with the fields of ProductBean.
         */
        public static class ProductsBean extends ProductBean implements Serializable {
            /**
             * Reads product_code and wifi_ssid_prefix_full, fields declared on ProductBean. This
             * subclass adds no fields of its own.
             */
            public String getProduct_code() {
                return product_code;
            }

            public String getWifi_ssid_prefix_full() {
                return wifi_ssid_prefix_full;
            }
        }
    }
}
