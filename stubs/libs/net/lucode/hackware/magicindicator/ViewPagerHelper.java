// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Links a pager to an indicator: swipes and page changes move the tab strip.
 */
public class ViewPagerHelper {

    /**
     * Safe to call again for the same pair: the indicator's listener is removed before it is
     * added. The strip is moved to the pager's current page at once.
     */
    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        // The library's bind only adds listeners, never removes them.
        viewPager.removeOnPageChangeListener(magicIndicator.mPagerListener);
        viewPager.addOnPageChangeListener(magicIndicator.mPagerListener);
        magicIndicator.onPageScrolled(viewPager.getCurrentItem(), 0f, 0);
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
