/*
 * Builds the request body for a group light command, and only the nested Builder can create one
 * since the constructor is private. The builder collects group ids, product code, on/off,
 * brightness, color temperature, mode and color options. builder() turns these into one of two
 * shapes: a color_light_option laid out by mode for color-bulb product codes, or a plain
 * light_option for others. Unset numbers stay 0 and unset options null.
 */
package com.weldelia.deviceshare.entity;

import android.text.TextUtils;

import com.dortevex.core2.netscene.respond.ColorLightOption;
import com.dortevex.core2.netscene.respond.ColorModeLightOption;
import com.dortevex.core2.netscene.respond.ColorTempOption;
import com.dortevex.core2.netscene.respond.FlowColorOption;
import com.dortevex.core2.netscene.respond.FlowModeLightOption;
import com.dortevex.core2.netscene.respond.FlowSpeedOption;
import com.dortevex.core2.netscene.respond.LightOption;
import com.dortevex.core2.netscene.respond.LuminousOption;
import com.dortevex.core2.netscene.respond.OnOffOption;
import com.dortevex.core2.netscene.respond.RGBOption;
import com.dortevex.core2.netscene.respond.WhiteModeLightOption;
import com.dortevex.eufyhome.commonmodule.constant.ProductTypeUtils;

public class GroupLightActionRequestBody {

    /**
     * Each build sets only one of these two options; the other stays null.
     */
    public ColorLightOption color_light_option = null;
    public String group_id = null;
    public LightOption light_option = null;
    public String tuya_gruop_id = null;

    private GroupLightActionRequestBody() {

    }

    @Override
    public String toString() {
        return "GroupLightActionRequestBody{" +
                "color_light_option=" + color_light_option +
                ", group_id='" + group_id + '\'' +
                ", light_option=" + light_option +
                ", tuya_gruop_id='" + tuya_gruop_id + '\'' +
                '}';
    }

    public static class Builder {
        private String groupId;
        private String tuyaGroupId = null;
        private String productCode;
        private boolean isColorLight = false;

        private int lum = 0;
        private int switchTime = 0;
        private int colorTemp = 0;
        private int mode = 0;
        /**
         * Kept as 1 or 0 because it is sent as a number; setOnOff and isOn convert to and from
         * boolean.
         */
        private int on_off = 0;

        private RGBOption colorOption = null;
        private FlowColorOption flowColorOption = null;

        public Builder(String groupId) {
            this.groupId = groupId;
        }

        /**
         * Returns nothing, unlike the other setters, so it cannot be chained.
         */
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public Builder setTuyaGroupId(String tuyaGroupId) {
            this.tuyaGroupId = tuyaGroupId;
            return this;
        }


        public Builder setProductCode(String productCode) {
            this.productCode = productCode;
            return this;
        }


        public Builder setLum(int lum) {
            this.lum = lum;
            return this;
        }

        public int getLum() {
            return lum;
        }

        public Builder setColorTemp(int colorTemp) {
            this.colorTemp = colorTemp;
            return this;
        }

        public int getColorTemp() {
            return colorTemp;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public int getMode() {
            return mode;
        }

        public Builder setOnOff(boolean on) {
            this.on_off = on ? 1 : 0;
            return this;
        }

        public boolean isOn() {
            return this.on_off == 1;
        }

        public Builder setColorOption(RGBOption colorOption) {
            this.colorOption = colorOption;
            return this;
        }

        public RGBOption getColorOption() {
            return colorOption;
        }

        public Builder setFlowColorOption(FlowColorOption flowColorOption) {
            this.flowColorOption = flowColorOption;
            return this;
        }

        public FlowColorOption getFlowColorOption() {
            return flowColorOption;
        }

        public Builder setSwitchTime(int switchTime) {
            this.switchTime = switchTime;
            return this;
        }
        public int getSwitchTime() {
            return this.switchTime;
        }

        public GroupLightActionRequestBody builder() {

            GroupLightActionRequestBody requestBody = new GroupLightActionRequestBody();
            requestBody.group_id = this.groupId;
            requestBody.tuya_gruop_id = this.tuyaGroupId;

            // The product code alone picks the shape, so setProductCode must be called before
            // building.
            if (ProductTypeUtils.isColorBulbProduct(this.productCode)) {//color_light_option
                requestBody.color_light_option = new ColorLightOption();
                requestBody.color_light_option.mode = this.mode;
                requestBody.color_light_option.on_off = this.on_off;

                // Mode 0 sends color temperature and brightness.
                if (requestBody.color_light_option.mode == 0) {//白灯模式
                    requestBody.color_light_option.white_mode_option = new WhiteModeLightOption();
                    requestBody.color_light_option.white_mode_option.color_temp_option = new ColorTempOption(this.colorTemp);

                    requestBody.color_light_option.white_mode_option.luminous_option = new LuminousOption(this.lum);

                } else if ( 1 == requestBody.color_light_option.mode) {
                    // Mode 1 reads red, green and blue from colorOption, so setColorOption must be
                    // called first.
                    requestBody.color_light_option.color_mode_option = new ColorModeLightOption();
                    requestBody.color_light_option.color_mode_option.luminous_option = new LuminousOption(this.lum);
                    requestBody.color_light_option.color_mode_option.red = this.colorOption.red;
                    requestBody.color_light_option.color_mode_option.green = this.colorOption.green;
                    requestBody.color_light_option.color_mode_option.blue = this.colorOption.blue;
                } else if (2 == requestBody.color_light_option.mode) {
                    // Mode 2 sends brightness, a speed from switchTime and the flow colors as
                    // given, e.g. switchTime 500 becomes FlowSpeedOption(500).
                    requestBody.color_light_option.flow_mode_option = new FlowModeLightOption();

                    requestBody.color_light_option.flow_mode_option.luminous_option = new LuminousOption(this.lum);
                    requestBody.color_light_option.flow_mode_option.speed_option = new FlowSpeedOption(this.switchTime);
                    requestBody.color_light_option.flow_mode_option.color_option = this.flowColorOption;
                } else if (3 == requestBody.color_light_option.mode) {

                } else if (-1 == requestBody.color_light_option.mode) {
                    // Mode -1 goes out as mode 0 but, unlike a real mode 0, with no white option;
                    // mode 3 or any other value sends only mode and on/off.
                    requestBody.color_light_option.mode = 0;
                }

            } else {//light_option

                requestBody.light_option = new LightOption();
                // Brightness is forced to 0 when off, e.g. off with lum 80 sends 0, while on sends
                // 80.
                requestBody.light_option.luminous_option = new LuminousOption(this.on_off == 0 ? 0 : this.lum);
                requestBody.light_option.onoff_option = new OnOffOption(this.on_off);

                // Only these two product codes get a color temperature; other plain lights send
                // brightness and on/off alone.
                if ((TextUtils.equals("T1012", this.productCode) || TextUtils.equals("T1016", this.productCode)))
                {
                    requestBody.light_option.color_temp_option = new ColorTempOption(this.colorTemp);
                }
            }

            return requestBody;

        }


    }

}
