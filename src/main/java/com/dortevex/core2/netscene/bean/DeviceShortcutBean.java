/*
 * Holds a device's id, alias name and product info as public fields that default to null.
 */
package com.dortevex.core2.netscene.bean;

public class DeviceShortcutBean
{
    public String alias_name = null;
    public String id = null;
    public ProductBean product = null;

    @Override
    public String toString() {
        // product is printed through its own toString, wrapped in quotes as if it were a string.
        return "DeviceShortcutBean{" +
                "alias_name='" + alias_name + '\'' +
                ", id='" + id + '\'' +
                ", product='" + product + '\'' +
                '}';
    }
}
