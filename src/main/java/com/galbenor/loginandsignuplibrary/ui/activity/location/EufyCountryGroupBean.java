/*
 * Holds one lettered group of countries: the heading character, the countries under it, a selected
 * country and an int position. It only stores values. LocationAdapter uses the character as the
 * row title, the list to fill a child adapter, and the position as the group index passed to
 * LifeCountryHelper.
 */
package com.galbenor.loginandsignuplibrary.ui.activity.location;

import com.weldelia.eufycommon.database.entity.CountryEntity;

import java.util.ArrayList;

public class EufyCountryGroupBean {

    private Character countryChar;
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getCountryBeanList.
     */
    private ArrayList<CountryEntity> CountryBeanList;
    private CountryEntity selectedCountryBean;
    private int position;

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
}
