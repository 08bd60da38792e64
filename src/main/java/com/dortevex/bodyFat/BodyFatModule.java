/*
 * Bridges React Native to a body-composition calculation: each @ReactMethod turns JavaScript
 * numbers or objects into arguments for FatActivity.getFat and returns its six-value result as
 * maps through a Promise. The single-reading method passes its inputs straight through. The batch
 * method parses the JavaScript array with Gson into CustomerHistorys groups, computes each
 * reading, and rebuilds the same group nesting with snake_case keys. Readings without a usable
 * impedance are kept with zeroed body metrics rather than skipped, so the output has one entry per
 * input reading.
 */
package com.dortevex.bodyFat;

import android.util.Log;

import com.belvavex.fat.FatActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;

public class BodyFatModule extends ReactContextBaseJavaModule {
    ReactApplicationContext reactContext;

    public BodyFatModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * 返回一个字符串名字
     */
    @Override
    public String getName() {
        // React Native exposes the module to JavaScript under this name, so renaming it breaks
        // every JS caller.
        return "BodyFat";
    }


    /**
     * 测量获取体脂率
     */
    @ReactMethod
    public void getBodyFatWithUserInfo(Float height,
                                       int sex,
                                       Float age,
                                       Float weight,
                                       Float resistance,
                                       Promise promise) {

        // getFat takes weight second and sex third, an order that differs from this method's
        // parameter order.
        double[] fatResults = new FatActivity().getFat(height, weight, sex, age, resistance);
        // A non-empty result is read by position from index 0 (bf) through index 5 (visceralFat);
        // an empty array rejects the promise instead.
        if (fatResults.length > 0) {
            WritableMap params = Arguments.createMap();
            params.putDouble("bf", fatResults[0]);
            params.putDouble("bw", fatResults[1]);
            params.putDouble("bone", fatResults[2]);
            params.putDouble("muscle", fatResults[3]);
            params.putDouble("bmr", fatResults[4]);
            params.putDouble("visceralFat", fatResults[5]);
            promise.resolve(params);
        } else {
            promise.reject("getBodyFatWithUserInfo", "get body fat error");
        }
    }


    /**
     * 批量获取已测量过的数据的体脂率等
     */
    @ReactMethod
    public void getBodyFatsWithCustomersHistorys(ReadableArray customersHistorys, Promise promise) {
        Log.i("customersHistorys", customersHistorys.toString());

        // The array is serialized to JSON text and parsed again, so the JS objects' keys must
        // match the field names deviceId, customerId and scaleData exactly.
        CustomerHistorys[] groupCustomersHistorys = new Gson().fromJson(customersHistorys.toString(), CustomerHistorys[].class);
        WritableArray result = Arguments.createArray();
        // The loop bound comes from the ReadableArray, whose length matches the parsed array
        // because both come from the same JSON.
        for (int i = 0; i < customersHistorys.size(); i++) {
            CustomerHistorys group = groupCustomersHistorys[i];
            WritableArray mutArr = Arguments.createArray();
            for (CustomerHistory item : group.scaleData) {
                WritableMap scaleData = Arguments.createMap();
                int createTime = item.createTime;
                float weight = item.weight;
                double bmi = item.bmi;
                // The raw weight goes to the output unchanged, while getFat and the derived masses
                // use a tenth of it: 655 becomes 65.5.
                float weight_value = weight / 10;
                float resistance = item.resistance;

                // A non-positive resistance, or exactly 65.535, is treated as having no impedance
                // reading, and the else branch zeroes the body metrics.
                if (resistance > 0 && resistance != 65.535F) {
                    double[] fatResults = new FatActivity().getFat(item.height,
                            weight_value,
                            item.sex,
                            item.age,
                            resistance);
                    double body_fat = fatResults[0];
                    double bone = fatResults[2];
                    double muscle_percentage = fatResults[3];

                    scaleData.putDouble("weight", weight);
                    // Resistance is scaled by 1000 for the output, so 0.5 is reported as 500.
                    scaleData.putDouble("impedance", resistance * 1000.0F);
                    scaleData.putDouble("body_fat", body_fat);
                    scaleData.putDouble("bmi", bmi);
                    scaleData.putDouble("water", fatResults[1]);
                    scaleData.putDouble("muscle", muscle_percentage);
                    scaleData.putDouble("bone", bone);
                    scaleData.putDouble("bmr", fatResults[4]);
                    scaleData.putDouble("visceral_fat", fatResults[5]);
                    // These masses come from percentages of the scaled weight: a body_fat of 20 at
                    // 65.5 gives a fat mass of 13.1 and a fat-free weight of 52.4.
                    scaleData.putDouble("fat_free_weight", (1 - body_fat / 100) * weight_value);
                    scaleData.putDouble("body_fat_mass", body_fat / 100 * weight_value);
                    scaleData.putDouble("bone_mass", bone / 100 * weight_value);
                    scaleData.putDouble("muscle_mass", muscle_percentage / 100 * weight_value);

                } else {
                    scaleData.putDouble("weight", weight);
                    // 65535 matches the 65.535 placeholder after the same ×1000 scaling, so both
                    // branches report it the same way.
                    scaleData.putDouble("impedance", 65535.0);
                    scaleData.putDouble("body_fat", 0);
                    scaleData.putDouble("bmi", bmi);
                    scaleData.putDouble("water", 0);
                    scaleData.putDouble("muscle", 0);
                    scaleData.putDouble("bone", 0);
                    scaleData.putDouble("bmr", 0);
                    scaleData.putDouble("visceral_fat", 0);
                    scaleData.putDouble("fat_free_weight", 0);
                    scaleData.putDouble("body_fat_mass", 0);
                    scaleData.putDouble("bone_mass", 0);
                    scaleData.putDouble("muscle_mass", 0);
                }

                WritableMap historyItem = Arguments.createMap();
                historyItem.putMap("scale_data", scaleData);
                historyItem.putInt("create_time", createTime);
                mutArr.pushMap(historyItem);

                Log.i("mutArr:", mutArr.toString());
            }

            WritableMap customerHistorys = Arguments.createMap();
            customerHistorys.putString("device_id", group.deviceId);
            customerHistorys.putString("customer_id", group.customerId);
            customerHistorys.putArray("device_data", mutArr);

            result.pushMap(customerHistorys);
        }
        Log.i("result:", result.toString());

        // An empty input array produces an empty result, which rejects the promise rather than
        // resolving it with an empty list.
        if (result.size() > 0) {
            promise.resolve(result);
        } else {
            promise.reject("getBodyFatsWithCustomersHistorys", "get body fats error");
        }

    }

}
