/*
 * Receives the index a LoopView settled on after a touch ends.
 */
package com.dortevex.eufyhome.commonmodule.widget.wheelview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
