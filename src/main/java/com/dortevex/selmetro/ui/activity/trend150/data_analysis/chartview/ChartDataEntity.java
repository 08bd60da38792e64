package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview;

/**
 * One chart point: its time (milliseconds as a string, as ChartDataListEntity keeps them) and
 * its value.
 */
public class ChartDataEntity {
    private final String date;
    private final float data;

    public ChartDataEntity(String date, float data) {
        this.date = date;
        this.data = data;
    }

    public String getDate() {
        return date;
    }

    public float getData() {
        return data;
    }
}
