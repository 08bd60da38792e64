package com.dortevex.core2.netscene.respond;

/**
 * Working parameters of a colour lamp's colour mode, kept inside ColorLightStatus.
 */
public class ColorModeStatus {
}
