/*
 * Serves this library's screens the country list from one shared country helper, loading the
 * default country data the first time a lookup finds the list empty. Group and country results are
 * copied into this library's own bean types. The chosen country is read back from shared
 * preferences by its abbreviation.
 */
package com.galbenor.loginandsignuplibrary.helper;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;
import com.galbenor.loginandsignuplibrary.ui.activity.location.EufyCountryBean;
import com.galbenor.loginandsignuplibrary.ui.activity.location.EufyCountryGroupBean;
import com.weldelia.eufycommon.account.helper.EufyCountryHelper;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;

import java.util.ArrayList;

/**
 * The country list for this library's login, sign-up and region screens. It reads the app's one
 * country list through EufyCountryHelper, loading it on first use, and keeps the chosen country
 * under "selmetro_country_abbr".
 */
public final class LifeCountryHelper {

    /**
     * Created eagerly with the class, so every getInstance call returns the same helper.
     */
    private static final LifeCountryHelper INSTANCE = new LifeCountryHelper();
    private static final String KEY_COUNTRY_ABBR = "selmetro_country_abbr";

    private final EufyCountryHelper countries = EufyCountryHelper.getInstance();

    private LifeCountryHelper() {
    }

    public static LifeCountryHelper getInstance() {
        return INSTANCE;
    }

    public interface LocationSearchCallBack {
        void locationSearchResult(ArrayList<CountryEntity> retCountryBeanList);
    }

    /**
     * An empty first-letter list means no data has been loaded, so the default data goes into the
     * helper's temporary list before initCountryData runs. Later calls find the list filled and
     * skip the load.
     */
    private void ensureData(Context context) {
        if (countries.getAllFirstCountryUpperCharList().isEmpty()) {
            countries.tmpAllCountryBeanList = EufyCountryHelper.getDefaultCountryData();
            countries.initCountryData(context);
        }
    }

    public boolean isChineseLanguage() {
        return HomeLanguageUtil.isChineseLanguage(Utils.getApp());
    }

    public boolean hasLanguageChange(Context context) {
        return countries.hasLanguageChange(context);
    }

    public boolean isInChinese(String code) {
        return countries.isInChinese(code);
    }

    /**
     * Each shared group becomes a new group of this library's type, with its position, letter and
     * country list carried over.
     */
    public ArrayList<EufyCountryGroupBean> getEufyCountryGroupBeanList(Context context) {
        ensureData(context);
        ArrayList<EufyCountryGroupBean> groups = new ArrayList<>();
        for (com.weldelia.eufycommon.account.location.EufyCountryGroupBean g : countries.getEufyCountryGroupBeanList(context)) {
            EufyCountryGroupBean group = new EufyCountryGroupBean();
            group.setPosition(g.getPosition());
            group.setCountryChar(g.getCountryChar());
            group.setCountryBeanList(g.getCountryBeanList());
            groups.add(group);
        }
        return groups;
    }

    /**
     * Unlike the other lookups, this one does not call ensureData, so it expects the list to be
     * loaded already.
     */
    public EufyCountryBean getEufyCountryBean(CountryEntity countryBean, int groupPosition, int childPosition) {
        return toLifeBean(countries.getEufyCountryBean(countryBean, groupPosition, childPosition));
    }

    public EufyCountryBean getEufyCountryBean(boolean isChinese, String country) {
        ensureData(Utils.getApp());
        return toLifeBean(countries.getEufyCountryBean(isChinese, country));
    }

    public CountryEntity getCountryBean(String countryAbbr) {
        ensureData(Utils.getApp());
        return countries.getCountryBean(countryAbbr);
    }

    public CountryEntity getCountryBeanFromSp(Context context) {
        ensureData(context);
        // With nothing saved, the empty string is looked up.
        return countries.getCountryBean(EufySpHelper.getString(context, KEY_COUNTRY_ABBR, ""));
    }

    public void searchCountryBeans(LocationSearchCallBack callBack, String locationContent) {
        // The method reference adapts this library's callback to the shared helper's callback
        // type; no data load is ensured here.
        countries.searchCountryBeans(callBack::locationSearchResult, locationContent);
    }

    public void deInit() {
        countries.deInit();
    }

    private static EufyCountryBean toLifeBean(com.weldelia.eufycommon.account.location.EufyCountryBean src) {
        // A null source gives null; otherwise seven fields are copied into a new bean of this
        // library's type.
        if (src == null) {
            return null;
        }
        EufyCountryBean bean = new EufyCountryBean();
        bean.setAbbr(src.getAbbr());
        bean.setCode(src.getCode());
        bean.setChinese(src.getChinese());
        bean.setEnglish(src.getEnglish());
        bean.setSpell(src.getSpell());
        bean.setGroupPosition(src.getGroupPosition());
        bean.setChildPosition(src.getChildPosition());
        return bean;
    }
}
