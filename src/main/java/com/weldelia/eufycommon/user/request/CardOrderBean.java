package com.weldelia.eufycommon.user.request;

import java.io.Serializable;

/**
 * One card of a member's home or metric card order: its name and whether it is shown.
 */
public class CardOrderBean implements Serializable {
    private String name;
    private boolean show;

    public CardOrderBean(String name, boolean show) {
        this.name = name;
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
