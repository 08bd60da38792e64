// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

/** The x axis. The label at the selected entry's x is drawn in the select colour. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private boolean mAvoidFirstLastClipping;
    private Entry mSelectEntry;
    private int mSelectColor = Color.rgb(20, 150, 140);

    public XAxis() { mYOffset = 4f; }

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition position) { mPosition = position; }
    public boolean isAvoidFirstLastClippingEnabled() { return mAvoidFirstLastClipping; }
    public void setAvoidFirstLastClipping(boolean enabled) { mAvoidFirstLastClipping = enabled; }
    public Entry getSelectEntry() { return mSelectEntry; }
    public void setSelectEntry(Entry entry) { mSelectEntry = entry; }
    public int getSelectColor() { return mSelectColor; }
    public void setSelectColor(int color) { mSelectColor = color; }
}
