/*
 * Holds one lettered group of country entries for the region list: the heading character, the
 * entities under it, a selected entry and a position. EufyLocationAdapter reads the character as
 * the row title, the list for the nested child adapter, and the position as the group index for
 * clicks.
 */
package com.weldelia.eufycommon.account.location;

import com.weldelia.eufycommon.database.entity.CountryEntity;

import java.util.ArrayList;

public class EufyCountryGroupBean {
    /**
     * Shown as the group heading, so it must be non-null before binding, since the row calls
     * toString on it.
     */
    private Character countryChar;
    private ArrayList<CountryEntity> CountryBeanList;

    public Character getCountryChar() {
        return countryChar;
    }

    public void setCountryChar(Character countryChar) {
        this.countryChar = countryChar;
    }

    public ArrayList<CountryEntity> getCountryBeanList() {
        return CountryBeanList;
    }

    public void setCountryBeanList(ArrayList<CountryEntity> countryBeanList) {
        CountryBeanList = countryBeanList;
    }

    public CountryEntity getSelectedCountryBean() {
        return selectedCountryBean;
    }

    public void setSelectedCountryBean(CountryEntity selectedCountryBean) {
        this.selectedCountryBean = selectedCountryBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private CountryEntity selectedCountryBean;
    /**
     * Group index passed with the child position to EufyCountryHelper when an entry is tapped.
     */
    private int position;
}
