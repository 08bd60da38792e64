/*
 * Parcelable picture entry for a product, made of three strings: a code, a description and a URL.
 * Product writes lists of these with writeTypedList and rebuilds them with this class's CREATOR.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPicture implements Parcelable {

    public String code = null;
    public String description = null;
    public String url = null;

    /**
     * Reads in the same code, description, url order as writeToParcel. Null strings round-trip as
     * null.
     */
    protected ProductPicture(Parcel in) {
        code = in.readString();
        description = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductPicture> CREATOR = new Creator<ProductPicture>() {
        @Override
        public ProductPicture createFromParcel(Parcel in) {
            return new ProductPicture(in);
        }

        @Override
        public ProductPicture[] newArray(int size) {
            return new ProductPicture[size];
        }
    };
}
