/*
 * Builds the tab list for the analysis screen: titles are loaded in type order, then each enum in
 * the shared tabEnums array becomes a view object holding its title and type. The array is static,
 * so setTabEnums on any instance changes which tabs, and in what order, every later getTabData
 * call returns.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview;

import android.content.Context;

import com.dortevex.selmetro.R;

import java.util.ArrayList;
import java.util.List;

public class DataAnalysisTabHelper {

    static DataAnalysisTabEnum[] tabEnums = {
            DataAnalysisTabEnum.DataAnalysisTabEnumComplex,
            DataAnalysisTabEnum.DataAnalysisTabEnumWeight,
            DataAnalysisTabEnum.DataAnalysisTabEnumBodyFat,
            DataAnalysisTabEnum.DataAnalysisTabEnumMuscle,
            DataAnalysisTabEnum.DataAnalysisTabEnumNoFatWeight,
            DataAnalysisTabEnum.DataAnalysisTabEnumBMR,
            DataAnalysisTabEnum.DataAnalysisTabEnumWater
    };

    public DataAnalysisTabHelper(){};


    public static List<DataAnalysisTabAdapterVo> getTabData(Context context){
        List<DataAnalysisTabAdapterVo> list = new ArrayList<>();
        // The add order must match the enum types, since the loop reads a title by type; e.g. BMR
        // has type 5 and gets the sixth string.
        List<String> stringList = new ArrayList<>();
        stringList.add(context.getResources().getString(R.string.data_analysis_composite) );
        stringList.add(context.getResources().getString(R.string.report_weight));
        stringList.add(context.getResources().getString(R.string.home_body_fat));
        stringList.add(context.getResources().getString(R.string.history_muscle_mass));
        stringList.add(context.getResources().getString(R.string.data_analysis_leanbody_mass));
        stringList.add(context.getResources().getString(R.string.history_bmr));
        stringList.add(context.getResources().getString(R.string.data_analysis_water));

        // 标题按枚举的 type 取下标
        for (DataAnalysisTabEnum tabEnum:tabEnums) {
            list.add(new DataAnalysisTabAdapterVo(stringList.get(tabEnum.getType()),tabEnum.getType()));

        }

        return list;
    }

    /**
     * A null array makes the next getTabData throw in its for-each loop.
     */
    public void setTabEnums(DataAnalysisTabEnum[] tabEnums) {
        DataAnalysisTabHelper.tabEnums = tabEnums;
    }
}
