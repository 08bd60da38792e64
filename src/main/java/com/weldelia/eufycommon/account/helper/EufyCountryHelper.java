/*
 * Singleton that sorts the country list for a picker into sections by initial letter, looks
 * countries up by abbreviation or name, and searches names on an AsyncTask. The initial letter
 * comes from the pinyin spell when the language is Chinese, else from the English name. Callers
 * must fill tmpAllCountryBeanList, for example from getDefaultCountryData, before initCountryData.
 * initCountryData sorts that list in place and rebuilds three shared lists that the lookups read.
 * getEufyCountryGroupBeanList rebuilds them when the language differs from the last build.
 */
package com.weldelia.eufycommon.account.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelia.eufycommon.account.location.EufyCountryBean;
import com.weldelia.eufycommon.account.location.EufyCountryGroupBean;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class EufyCountryHelper {

    private static final EufyCountryHelper INSTANCE = new EufyCountryHelper();

    private static final String TAG = "EufyCountryHelper";

    /**
     * Phone code compared by isInChinese.
     */
    public final String CH_PHONE_CODE = "86";
    private ArrayList<Character> firstCountryUpperCharList = new ArrayList<>();
    private ArrayList<EufyCountryGroupBean> eufyCountryGroupBeanList = new ArrayList<>();
    private ArrayList<CountryEntity> allCountryBeanList = new ArrayList<>();
    /**
     * Input for initCountryData. It must be assigned before that call, because Collections.sort on
     * a null list throws.
     */
    public ArrayList<CountryEntity> tmpAllCountryBeanList;

    private LocationSearchCallBack locationSearchCallBack = null;
    private LocationSearchTask locationSearchTask = null;
    /**
     * Captured by initCountryData. It decides which name field the sorting, grouping and search
     * all use.
     */
    private boolean isChinese = false;

    private EufyCountryHelper() {
        //Hide Constructor
    }

    public static EufyCountryHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The countries of the region picker, read from the app's assets/country.json: abbreviation,
     * phone code (which decides the server domain, see isInChinese), English and Chinese names and
     * the pinyin spell of the Chinese name.
     */
    public static ArrayList<CountryEntity> getDefaultCountryData() {
        // try-with-resources closes the reader. A missing asset or read error yields an empty
        // list, and so does an empty file, for which Gson returns null.
        try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open("country.json"), StandardCharsets.UTF_8)) {
            ArrayList<CountryEntity> list = new Gson().fromJson(reader, new TypeToken<ArrayList<CountryEntity>>() {}.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (IOException e) {
            LogUtil.e(TAG, "getDefaultCountryData failed: " + e);
            return new ArrayList<>();
        }
    }

    /**
     * 每次国家或国家选择列表重启的时候都要重新调用一次刷新之前的数据
     * @param context
     */
    public synchronized void initCountryData(Context context) {

        isChinese = HomeLanguageUtil.isChineseLanguage(context);
        LogUtil.d(TAG, "initCountryData, isChinese = " + isChinese);

        // The shared lists are emptied first and refilled only after the whole grouping has been
        // built in the temporary lists below.
        allCountryBeanList.clear();
        firstCountryUpperCharList.clear();
        eufyCountryGroupBeanList.clear();

        ArrayList<Character> tmpFirstCountryUpperCharList = new ArrayList<>();
        ArrayList<EufyCountryGroupBean> tmpEufyCountryGroupBeanList = new ArrayList<>();
        ArrayList<CountryEntity> tmpCountryBeanList = new ArrayList<>();
        EufyCountryGroupBean eufyCountryGroupBean = null;

        // The comparator only looks at first letters. Collections.sort is stable, so countries
        // sharing a letter keep their input order.
        Collections.sort(tmpAllCountryBeanList, new CountryComparator());

        // Trace for Albania, Austria, Belgium: Albania opens group 'A' at position 0, and Austria
        // joins it. Belgium closes 'A' as [Albania, Austria] and opens 'B' at position 1. Belgium
        // is also the last entry, so 'B' is closed as [Belgium]. An empty input builds no groups.
        for (int i = 0; i < tmpAllCountryBeanList.size(); i++) {
            CountryEntity countryBean = tmpAllCountryBeanList.get(i);
            Character firstUpperChar = getFirstUpperCharFromCountryName(countryBean);

            // Because the list is sorted by the same letter, a letter not yet seen means the
            // previous group is complete.
            if (!tmpFirstCountryUpperCharList.contains(firstUpperChar)) {
                tmpFirstCountryUpperCharList.add(firstUpperChar);

                if (null != eufyCountryGroupBean) {
                    eufyCountryGroupBean.setCountryBeanList(tmpCountryBeanList);
                    tmpEufyCountryGroupBeanList.add(eufyCountryGroupBean);
                }
                eufyCountryGroupBean = new EufyCountryGroupBean();
                // The position equals the group's index in both the letter list and the group
                // list.
                eufyCountryGroupBean.setPosition(tmpFirstCountryUpperCharList.size() - 1);
                eufyCountryGroupBean.setCountryChar(firstUpperChar);
                tmpCountryBeanList = new ArrayList<>();
            }

            tmpCountryBeanList.add(countryBean);

            // The final group is only added here, at the last entry.
            if (i == tmpAllCountryBeanList.size() - 1) {
                if (null != eufyCountryGroupBean) {
                    eufyCountryGroupBean.setCountryBeanList(tmpCountryBeanList);
                }
                tmpEufyCountryGroupBeanList.add(eufyCountryGroupBean);
            }
        }

        // Publishes the finished results into the shared lists the getters and lookups read.
        allCountryBeanList.addAll(tmpAllCountryBeanList);
        firstCountryUpperCharList.addAll(tmpFirstCountryUpperCharList);
        eufyCountryGroupBeanList.addAll(tmpEufyCountryGroupBeanList);
    }

    /**
     * In Chinese, matches a case-sensitive substring of the Chinese name; otherwise, a
     * case-insensitive substring of the English name. An empty query matches every country.
     * Synchronized so a search never interleaves with initCountryData.
     */
    private synchronized ArrayList<CountryEntity> doSearchCountryBeans(String locationContent) {

        ArrayList<CountryEntity> retCountryBeanList = new ArrayList<>();
        for (CountryEntity countryBean : allCountryBeanList) {
            if (isChinese) {
                if (countryBean.getChinese().contains(locationContent)) {
                    retCountryBeanList.add(countryBean);
                }
            } else {
                if (countryBean.getEnglish().toLowerCase().contains(locationContent.toLowerCase())) {
                    retCountryBeanList.add(countryBean);
                }
            }
        }

        return retCountryBeanList;

    }

    /**
     * Returns the live shared list, not a copy.
     */
    public ArrayList<Character> getAllFirstCountryUpperCharList() {
        return firstCountryUpperCharList;
    }

    /**
     * 获取当前的国家列表
     * 如果语言发生变化了，会先刷新结果再返回
     * @param context
     * @return
     */
    public ArrayList<EufyCountryGroupBean> getEufyCountryGroupBeanList(Context context) {
        // Rebuilds only when the language flag differs from the one captured at the last init.
        boolean languageHasChanged = hasLanguageChange(context);
        if (languageHasChanged) {
            LogUtil.d(TAG, "system language has changed!");
            initCountryData(context);
        }
        return eufyCountryGroupBeanList;
    }

    public boolean hasLanguageChange(Context context) {
        boolean newIsChinese = HomeLanguageUtil.isChineseLanguage(context);
        return newIsChinese != isChinese;
    }

    /**
     * The callback is replaced first, and the previous task is cancelled. A cancelled AsyncTask
     * does not run onPostExecute, so only the latest search reports back. AsyncTask.execute must
     * be called on the main thread.
     */
    public void searchCountryBeans(LocationSearchCallBack callBack, String locationContent) {
        locationSearchCallBack = callBack;

        if (null != locationSearchTask) {
            locationSearchTask.cancel(true);
        }

        locationSearchTask = new LocationSearchTask(locationContent);
        locationSearchTask.execute();
    }

    /**
     * 国家列表adapter bean
     * @param countryBean
     * @param groupPosition
     * @param childPosition
     * @return
     */
    public EufyCountryBean getEufyCountryBean(CountryEntity countryBean, int groupPosition, int childPosition) {
        // A null country gives a null result.
        if (null == countryBean) {
            return null;
        }
        EufyCountryBean eufyCountryBean = new EufyCountryBean();
        eufyCountryBean.setChildPosition(childPosition);
        eufyCountryBean.setGroupPosition(groupPosition);
        eufyCountryBean.setAbbr(countryBean.getAbbr());
        eufyCountryBean.setChinese(countryBean.getChinese());
        eufyCountryBean.setCode(countryBean.getCode());
        eufyCountryBean.setEnglish(countryBean.getEnglish());
        eufyCountryBean.setSpell(countryBean.getSpell());

        return eufyCountryBean;
    }

    /**
     * Returns the match with its group index and its index inside that group. The abbreviation
     * must match exactly, and nothing is found before initCountryData has run.
     */
    public EufyCountryBean getEufyCountryBean(String countryAbbr) {
        for (int i = 0; i < eufyCountryGroupBeanList.size(); i++) {
            EufyCountryGroupBean eufyCountryGroupBean = eufyCountryGroupBeanList.get(i);
            for (int j = 0; j < eufyCountryGroupBean.getCountryBeanList().size(); j++) {
                CountryEntity eufyCountryBean = eufyCountryGroupBean.getCountryBeanList().get(j);
                if (eufyCountryBean.getAbbr().equals(countryAbbr)) {
                    return getEufyCountryBean(eufyCountryBean, i, j);
                }
            }
        }
        return null;
    }

    /**
     * The isChinese parameter shadows the field, so the name compared follows the caller's flag,
     * not the current language.
     */
    public EufyCountryBean getEufyCountryBean(boolean isChinese, String country) {
        for (int i = 0; i < eufyCountryGroupBeanList.size(); i++) {
            EufyCountryGroupBean eufyCountryGroupBean = eufyCountryGroupBeanList.get(i);
            for (int j = 0; j < eufyCountryGroupBean.getCountryBeanList().size(); j++) {
                CountryEntity eufyCountryBean = eufyCountryGroupBean.getCountryBeanList().get(j);
                String countryName = isChinese ? eufyCountryBean.getChinese() : eufyCountryBean.getEnglish();
                if (countryName.equals(country)) {
                    return getEufyCountryBean(eufyCountryBean, i, j);
                }
            }
        }
        return null;
    }

    /**
     * 常规获取
     * @param countryAbbr
     * @return
     */
    public CountryEntity getCountryBean(String countryAbbr) {

        // Searches the flat list, so no positions are attached.
        for (CountryEntity countryBean : allCountryBeanList) {
            if (countryBean.getAbbr().equals(countryAbbr)) {
                return countryBean;
            }
        }

        return null;
    }

    /**
     * Goes through the grouped lookup with the abbreviation saved in preferences. The result is
     * null when that abbreviation is absent from the built list.
     */
    public CountryEntity getCountryBeanFromSp(Context context) {
        String countryAbbr = EufySpHelper.getCurCountryAbbr(context);
        return getEufyCountryBean(countryAbbr);
    }

    /**
     * An empty name would make the [0] access throw. Example: "china" gives 'C'. Characters with
     * no uppercase form come back unchanged.
     */
    public char getFirstUpperCharFromCountryName(CountryEntity countryBean) {
        String nameStr = isChinese ? countryBean.getSpell() : countryBean.getEnglish();

        char firstChar = nameStr.toCharArray()[0];
        if (!Character.isUpperCase(firstChar)) {
            firstChar = Character.toUpperCase(firstChar);
        }

        return firstChar;
    }

    /**
     * 判断国家是否在中国
     *
     * @return
     */
    public boolean isInChinese(String country) {
        // Expects a phone code string. For example, "86" gives true and "1" gives false.
        return CH_PHONE_CODE.equals(country);
    }


    public interface LocationSearchCallBack {
        void locationSearchResult(ArrayList<CountryEntity> retCountryBeanList);
    }

    /**
     * Runs the search on a background thread and delivers the result on the main thread. The
     * callback field is read at delivery, so the result goes to the most recent callback, or
     * nowhere after deInit.
     */
    private class LocationSearchTask extends AsyncTask<String, Integer, ArrayList<CountryEntity>> {
        private String locationContent;

        public LocationSearchTask(String locationContent) {
            this.locationContent = locationContent;
        }

        @Override
        protected ArrayList<CountryEntity> doInBackground(String... params) {
            return doSearchCountryBeans(locationContent);
        }

        @Override
        protected void onPostExecute(ArrayList<CountryEntity> retCountryBeanList) {
            super.onPostExecute(retCountryBeanList);
            if (null != locationSearchCallBack) {
                locationSearchCallBack.locationSearchResult(retCountryBeanList);
            }
        }

    }

    /**
     * Orders countries by first letter only. The char difference is negative, zero or positive, as
     * compare requires.
     */
    private class CountryComparator implements Comparator<CountryEntity> {
        @Override
        public int compare(CountryEntity o1, CountryEntity o2) {
            Character spellO1 = getFirstUpperCharFromCountryName(o1);

            Character spellO2 = getFirstUpperCharFromCountryName(o2);

            return spellO1 - spellO2;
        }
    }


    /**
     * Stops a running search and drops the callback. The built country lists are kept.
     */
    public void deInit() {
        if (locationSearchTask != null) {
            locationSearchTask.cancel(true);
            locationSearchTask = null;
        }
        locationSearchCallBack = null;
    }

}
