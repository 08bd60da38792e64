package com.weldelia.deviceshare.entity;

/**
 * The devices and groups of device/v2, as the status update reads them.
 */
public class DeviceListAndGroupBeanV2 extends DeviceListAndGroupV2 {
}
