/*
 * Supplies its data as a byte array through getParcelData.
 */
package com.weldelia.deviceshare.entity;

public interface IBaseCommand {

    byte[] getParcelData();

}
