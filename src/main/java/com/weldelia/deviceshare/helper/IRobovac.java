/*
 * Defines the commands and status checks shared by robot vacuum devices. Each command takes a
 * boolean flag and an ICmdCallback, and each getter reports one state flag.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.ICmdCallback;
import com.weldelia.deviceshare.entity.IDevice;

public interface IRobovac extends IDevice {

    void findMe(boolean find, ICmdCallback callback);

    void turnLeft(boolean leftTurn, ICmdCallback callback);

    void turnRight(boolean rightTurn, ICmdCallback callback);

    void forward(boolean forward, ICmdCallback callback);

    void backward(boolean backward, ICmdCallback callback);

    void charge(boolean charge, ICmdCallback callback);

    void turnOnOff(boolean suctionOnOff, ICmdCallback callback);

    boolean isFindMe();

    boolean isError();

    boolean isCharging();

    boolean isRecharging();

    boolean isSpot();
}
