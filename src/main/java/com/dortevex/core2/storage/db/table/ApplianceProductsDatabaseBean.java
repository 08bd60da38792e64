/*
 * Realm-persisted row holding a single appliance-products string, with accessors, the no-argument
 * constructor Realm needs, a field-by-field copy constructor and a debug toString. It declares no
 * primary key, so each stored instance is a row of its own.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;

public class ApplianceProductsDatabaseBean extends RealmObject{

    String product_appliances;

    public String getProduct_appliances() {
        return product_appliances;
    }

    public void setProduct_appliances(String product_appliances) {
        this.product_appliances = product_appliances;
    }



    public ApplianceProductsDatabaseBean() {

    }

    public ApplianceProductsDatabaseBean(ApplianceProductsDatabaseBean other) {
        this.product_appliances = other.product_appliances;
    }

    @Override
    public String toString() {
        return "ApplianceProductsDatabaseBean{" +
                "product_appliances='" + product_appliances + '\'' +
                '}';
    }
}
