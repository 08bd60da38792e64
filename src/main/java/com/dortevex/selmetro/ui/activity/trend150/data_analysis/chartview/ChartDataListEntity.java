/*
 * Carries the series that feed the trend chart: float value lists for weight, fat, bmr,
 * noFatWeight, muscle and water, two lists of time labels, and three more series named for the
 * complex view. Every list starts empty rather than null. The setters store the given list
 * reference as it is, so a caller that keeps that list can still change the entity's contents.
 * Implementing Serializable lets the whole entity be passed where serialization is required.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartDataListEntity implements Serializable {
    /**
     * ChartView treats a null or empty weight list as no data, so this list alone decides whether
     * the chart or the empty view is shown.
     */
    List<Float> weight = new ArrayList<Float>();
    List<String> fatTime = new ArrayList<String>();
    /**
     * ChartView.getTimes hands out this list directly, not a copy, so changes made through it
     * reach this entity.
     */
    List<String> weightTime = new ArrayList<String>();
    List<Float> fat = new ArrayList<Float>();
    List<Float> bmr = new ArrayList<Float>();
    List<Float> noFatWeight = new ArrayList<Float>();
    List<Float> muscle = new ArrayList<Float>();
    List<Float> waterContent = new ArrayList<Float>();

    List<Float> weightComplex = new ArrayList<Float>();
    List<Float> fatComplex = new ArrayList<Float>();
    List<Float> muscleComplex = new ArrayList<Float>();

    public List<Float> getWeight() {
        return weight;
    }

    public void setWeight(List<Float> weight) {
        this.weight = weight;
    }

    public List<String> getFatTime() {
        return fatTime;
    }

    public void setFatTime(List<String> fatTime) {
        this.fatTime = fatTime;
    }

    public List<String> getWeightTime() {
        return weightTime;
    }

    public void setWeightTime(List<String> weightTime) {
        this.weightTime = weightTime;
    }

    public List<Float> getFat() {
        return fat;
    }

    public void setFat(List<Float> fat) {
        this.fat = fat;
    }

    public List<Float> getBmr() {
        return bmr;
    }

    public void setBmr(List<Float> bmr) {
        this.bmr = bmr;
    }

    public List<Float> getNoFatWeight() {
        return noFatWeight;
    }

    public void setNoFatWeight(List<Float> noFatWeight) {
        this.noFatWeight = noFatWeight;
    }

    public List<Float> getMuscle() {
        return muscle;
    }

    public void setMuscle(List<Float> muscle) {
        this.muscle = muscle;
    }

    public List<Float> getWaterContent() {
        return waterContent;
    }

    public void setWaterContent(List<Float> waterContent) {
        this.waterContent = waterContent;
    }

    public List<Float> getWeightComplex() {
        return weightComplex;
    }

    public void setWeightComplex(List<Float> weightComplex) {
        this.weightComplex = weightComplex;
    }

    public List<Float> getFatComplex() {
        return fatComplex;
    }

    public void setFatComplex(List<Float> fatComplex) {
        this.fatComplex = fatComplex;
    }

    public List<Float> getMuscleComplex() {
        return muscleComplex;
    }

    /**
     * Like every setter here, this replaces the reference, so passing null stores null and later
     * getter callers must handle it.
     */
    public void setMuscleComplex(List<Float> muscleComplex) {
        this.muscleComplex = muscleComplex;
    }
}
