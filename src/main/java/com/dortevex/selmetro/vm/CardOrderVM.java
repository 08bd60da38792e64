/*
 * View model for reordering and hiding cards. setData splits the incoming cards into shown and
 * hidden lists by isShow, and newShowList starts as a copy of the shown ones. The getters return
 * the live lists for the UI to change and refresh the visibility flags; isShowListModified
 * compares the edited shown order to the original by name. updateCardOrderMember sends shown cards
 * followed by hidden cards as either the home or the scale card order.
 */
package com.dortevex.selmetro.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.weldelia.eufycommon.user.request.CardOrderBean;
import com.weldelia.eufycommon.user.request.MemberUpdateCardOrderBody;
import com.weldelia.eufycommon.user.response.MemberResponse;
import com.galbenor.baselibrary.m.db.MemberInfoM;
import com.galbenor.baselibrary.vm.BaseContentVM;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.selmetro.helper.CardOrderHelper;

import java.util.ArrayList;
import java.util.List;

public class CardOrderVM extends BaseContentVM {
    /**
     * These flags are updated only when getDisappearList or getShowList is called, not when the
     * lists change.
     */
    public ObservableBoolean disappearCardOrderBeanVisibility = new ObservableBoolean(false);
    public ObservableBoolean showCardOrderBeanVisibility = new ObservableBoolean(false);

    /**
     * Cards with isShow false at setData time.
     */
    private List<CardOrderBean> disappearList = new ArrayList<>();
    /**
     * Snapshot of the shown cards as received; isShowListModified compares against it.
     */
    private List<CardOrderBean> originalShowList = new ArrayList<>();
    /**
     * Edited shown order; getShowList hands out this same list, so changes made through it are
     * what get compared and sent.
     */
    private List<CardOrderBean> newShowList = new ArrayList<>();

    public static final String ITEM_CALORIES = "calorie";
    public static final String ITEM_MY_GOAL = "goal";
    public static final String ITEM_OPERATION = "operation";
    public static final String ITEM_REMINDER = "reminder";


    /**
     * Appends without clearing, so calling it twice duplicates every card in all three lists.
     */
    public void setData(List<CardOrderBean> originalList) {
        for (CardOrderBean c : originalList) {
            if (c.isShow()) {
                originalShowList.add(c);
            } else {
                disappearList.add(c);
            }
        }
        newShowList.addAll(originalShowList);
    }


    public List<CardOrderBean> getShowList() {
        showCardOrderBeanVisibility.set(newShowList != null && !newShowList.isEmpty());
        return newShowList;
    }

    public List<CardOrderBean> getDisappearList() {
        disappearCardOrderBeanVisibility.set(disappearList != null && !disappearList.isEmpty());
        return disappearList;
    }

    public List<CardOrderBean> getAllCardList() {
        List<CardOrderBean> allCardList = new ArrayList<>();
        allCardList.addAll(newShowList);
        allCardList.addAll(disappearList);
        return allCardList;
    }

    /**
     * Compares names position by position, e.g. original [calorie, goal] and new [goal, calorie]
     * have the same size but differ at index 0, giving true; a different size is true at once, and
     * the same names in the same order give false.
     */
    public boolean isShowListModified() {
        int length = originalShowList.size();
        if (length != newShowList.size()) {
            return true;
        }

        for (int i = 0; i < length; i++) {
            if (!TextUtils.equals(originalShowList.get(i).getName(), newShowList.get(i).getName())) {
                return true;
            }
        }

        return false;
    }


    public static final String BODY_INDEX_WEIGHT = "weight";
    public static final String BODY_INDEX_BMI = "bmi";
    public static final String BODY_INDEX_BODY_FAT = "body_fat";
    public static final String BODY_INDEX_BODY_FAT_MASS = "body_fat_mass";
    public static final String BODY_INDEX_MUSCLE = "muscle";
    public static final String BODY_INDEX_WATER = "water";
    public static final String BODY_INDEX_HEART = "heart_rate";
    public static final String BODY_INDEX_BODY_AGE = "body_age";
    public static final String BODY_INDEX_BONE_MASS = "bone_mass";
    public static final String BODY_INDEX_VISCERAL_FAT = "visceral_fat";
    public static final String BODY_INDEX_LEAN_BODY_MASS = "fat_free_weight";
    public static final String BODY_INDEX_MUSCLE_MASS = "muscle_mass";
    public static final String BODY_INDEX_SUBCUTANEOUS_FAT = "subcutaneous_fat_rate";
    public static final String BODY_INDEX_SKELETAL_MUSCLE_MASS = "skeletal_muscle_mass";
    public static final String BODY_INDEX_BONE_RATE = "bone";
    public static final String BODY_INDEX_BMR = "bmr";
    public static final String BODY_INDEX_BODY_TYPE = "body_type";
    public static final String BODY_INDEX_PROTEIN = "protein_ratio";

    public static final String BODY_TREND_WEIGHT = "weight_trend";
    public static final String BODY_TREND_FAT = "fat_trend";
    public static final String BODY_TREND_MUSCLE = "muscle_trend";
    public static final String BODY_TREND_WATER = "water_weight_trend";
    public static final String BODY_TREND_BMR = "bmr_weight_trend";
    public static final String BODY_TREND_LEAN_WEIGHT = "lean_weight_trend";
    public static final String BODY_TREND_THREE = "three_trend";

    public void updateCardOrderMember(MemberInfoM model, int current, final NetCallback<MemberResponse> netCallback) {
        // A null model returns without calling netCallback.
        if (model == null) {
            return;
        }

        MemberUpdateCardOrderBody cardOrderBody = new MemberUpdateCardOrderBody();
        // The avatar is always sent as an empty string; the other fields are copied from the
        // member record.
        cardOrderBody.setAvatar("");
        cardOrderBody.setBirthday(model.birthday);
        cardOrderBody.setHeight(model.height);
        cardOrderBody.setName(model.name);
        cardOrderBody.setSex(model.sex);
        cardOrderBody.setTarget_weight(model.target_weight);
        cardOrderBody.setCustomer_no(model.customer_no);
        cardOrderBody.setId(model.memberId);
        cardOrderBody.setIndex(model.index);
        cardOrderBody.setSpecies(model.species);
        cardOrderBody.setMember_type(model.member_type);
        cardOrderBody.setPet_id_number(model.pet_id_number);
        List<CardOrderBean> cardOrderBeanList = new ArrayList<>();
        // Shown cards come first, then hidden cards, the same order as getAllCardList.
        cardOrderBeanList.addAll(newShowList);
        cardOrderBeanList.addAll(disappearList);
        // current 0 sends the edited list as the home card order and the member's stored
        // body-index list from CardOrderHelper as the scale order; any other value sends the
        // edited list as the scale order and the stored home list as the home order.
        if (current == 0) {
            cardOrderBody.setHome_card_order(cardOrderBeanList);
            List<CardOrderBean> cardList = CardOrderHelper.INSTANCE.getBodyIndexCardList(model.memberId);
            cardOrderBody.setScale_card_order(cardList);
        } else {
            List<CardOrderBean> cardList = CardOrderHelper.INSTANCE.getHomeCardList(model.memberId);
            cardOrderBody.setHome_card_order(cardList);
            cardOrderBody.setScale_card_order(cardOrderBeanList);
        }
        EufyRetrofitHelper.updateCardOrderMember(cardOrderBody, netCallback);
    }

}
