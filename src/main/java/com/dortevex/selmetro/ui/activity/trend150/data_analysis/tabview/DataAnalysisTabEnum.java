/*
 * Seven chart tabs, each with a fixed int type 0 to 6; the tab helper uses that type as an index
 * into its title list.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview;

public enum DataAnalysisTabEnum {

    DataAnalysisTabEnumComplex(0),

    DataAnalysisTabEnumWeight(1),

    DataAnalysisTabEnumBodyFat(2),

    DataAnalysisTabEnumMuscle(3),

    DataAnalysisTabEnumNoFatWeight(4),

    DataAnalysisTabEnumBMR(5),

    DataAnalysisTabEnumWater(6);

    DataAnalysisTabEnum(int sortType){
        type = sortType;
    }

    int type;
    public int getType(){
        return type;
    }

}
