/*
 * Holds one letter section of a grouped country list: the section index, its initial letter, the
 * countries under it and a selected country. All members are plain getters and setters.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.eufycommon.bean.entity.CountryEntity;

import java.util.ArrayList;

public class EufyCountryGroupBean {
    private int position;
    private Character countryChar;
    private CountryEntity selectedCountryBean;
    /**
     * Stored by reference as given, so later changes to the passed list show through this bean.
     */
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
}
