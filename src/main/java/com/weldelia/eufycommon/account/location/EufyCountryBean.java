package com.weldelia.eufycommon.account.location;

import com.weldelia.eufycommon.database.entity.CountryEntity;

/**
 * A country of the region list together with its place in it: the letter group and the row.
 */
public class EufyCountryBean extends CountryEntity {
    private int groupPosition;
    private int childPosition;

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
