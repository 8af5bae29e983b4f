// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark under the current title; implemented by views drawn over the title row.
 */
public interface IPagerIndicator {
    /** The title views in order; their bounds are read when the indicator draws. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
