package com.dortevex.core2.netscene.respond;

/**
 * One firmware package listed in a device's update_packages.
 */
public class FirmwareUpdatePackage {
}
