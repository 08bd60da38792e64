/*
 * Plain pair of colour temperature and brightness integers, with a toString that prints both.
 */
package com.dortevex.core2.netscene.respond;

public class LightSetting {
    public int color_temp;
    public int luminous;

    @Override
    public String toString() {
        return "LightSetting{" +
                "color_temp=" + color_temp +
                ", luminous=" + luminous +
                '}';
    }
}
