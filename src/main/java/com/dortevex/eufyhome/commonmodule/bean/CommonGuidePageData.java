/*
 * Parcelable pair of resource ids, a background and a description, used as guide page data. Both
 * are boxed Integers and may be null; writeValue and readValue carry null through the parcel.
 */
package com.dortevex.eufyhome.commonmodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonGuidePageData implements Parcelable {

    private Integer mBgRes;
    private Integer mDescRes;

    public CommonGuidePageData(Integer bgRes, Integer descRes) {
        mBgRes = bgRes;
        mDescRes = descRes;
    }

    public Integer getBgRes() {
        return mBgRes;
    }

    public void setBgRes(Integer bgRes) {
        mBgRes = bgRes;
    }

    public Integer getDescRes() {
        return mDescRes;
    }

    public void setDescRes(Integer descRes) {
        mDescRes = descRes;
    }


// <editor-fold desc="Parcel">

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: background first, then
        // description.
        dest.writeValue(this.mBgRes);
        dest.writeValue(this.mDescRes);
    }

    protected CommonGuidePageData(Parcel in) {
        // readValue with the Integer class loader yields an Integer or null, both of which the
        // cast accepts.
        this.mBgRes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mDescRes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances and typed arrays when reading from a parcel.
     */
    public static final Creator<CommonGuidePageData> CREATOR = new Creator<CommonGuidePageData>() {
        @Override
        public CommonGuidePageData createFromParcel(Parcel source) {
            return new CommonGuidePageData(source);
        }

        @Override
        public CommonGuidePageData[] newArray(int size) {
            return new CommonGuidePageData[size];
        }
    };

// </editor-fold>
}
