/*
 * Parcelable product catalog entry: names, category, description, icon and picture links,
 * connection type, index, timestamps and two Wi-Fi SSID prefix strings. The only constructor is
 * protected and takes a Parcel, so within this class new objects come through CREATOR.
 * writeToParcel writes fifteen fields in the exact order the constructor reads them. String, int,
 * long and list reads must line up type by type, or every field after a mismatch is misread.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Product implements Parcelable {

    public String appliance = null;
    public String category = null;

    public int connect_type = 0;

    public long create_time = 0;
    public String default_name = null;
    public String description = null;
    public String icon_url = null;
    public String id = null;
    public int index = 0;
    public String name = null;
    public ArrayList<ProductPicture> pictures = null;
    public String product_code = null;
    public long update_time = 0;

    public String wifi_ssid_prefix= null;
    public String wifi_ssid_prefix_full = null;

    protected Product(Parcel in) {
        appliance = in.readString();
        category = in.readString();
        connect_type = in.readInt();
        create_time = in.readLong();
        default_name = in.readString();
        description = in.readString();
        icon_url = in.readString();
        id = in.readString();
        index = in.readInt();
        name = in.readString();
        // Uses ProductPicture.CREATOR to rebuild each picture. A list written as null comes back
        // null, and an empty list comes back empty.
        pictures = in.createTypedArrayList(ProductPicture.CREATOR);
        product_code = in.readString();
        update_time = in.readLong();
        wifi_ssid_prefix = in.readString();
        wifi_ssid_prefix_full = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appliance);
        dest.writeString(category);
        dest.writeInt(connect_type);
        dest.writeLong(create_time);
        dest.writeString(default_name);
        dest.writeString(description);
        dest.writeString(icon_url);
        dest.writeString(id);
        dest.writeInt(index);
        dest.writeString(name);
        // Pairs with createTypedArrayList in the constructor. Each picture is flattened through
        // its own writeToParcel.
        dest.writeTypedList(pictures);
        dest.writeString(product_code);
        dest.writeLong(update_time);
        dest.writeString(wifi_ssid_prefix);
        dest.writeString(wifi_ssid_prefix_full);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
