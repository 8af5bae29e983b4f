// Stand-in for the LoopView library (com.weigan.loopview): told the index of the chosen item.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
