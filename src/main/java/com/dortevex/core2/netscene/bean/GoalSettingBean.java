/*
 * Mutable holder for goal-setting input: current body values, each target with min and max bounds,
 * a finish time with bounds, question answers and a model response; every field is public and
 * starts at zero, true, empty or null.
 */
package com.dortevex.core2.netscene.bean;

import com.weldelia.eufycommon.user.request.TargetRequest;
import com.dortevex.core2.netscene.respond.HumanModelResponse;

import java.util.HashMap;

/**
 * 目标设置参数JavaBean
 */
public class GoalSettingBean {

    public float currWeight =0;
    public float currBodyFat =0;
    public float currMuscleMass =0;
    public boolean isSelectLossWeight =true;

    public float targetWeight=0;
    public float targetWeightMin=0;
    public float targetWeightMax=0;

    public float targetBodyFat=0;
    public float targetBodyFatMin=0;
    public float targetBodyFatMax=0;

    public float targetMuscleMass=0;
    public float targetMuscleMassMin=0;
    public float targetMuscleMassMax=0;

    public long targetFinishDate=0;
    public long targetFinishDateMin=0;
    public long targetFinishDateMax=0;

    /**
     * Keyed by Integer, so putting an answer under an existing key replaces the earlier one.
     */
    public HashMap<Integer, TargetRequest.QuestionAnswer> answerHashMap =new HashMap<>();
    public HumanModelResponse humanModel =null;
}
