// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title; implemented by views. The navigator tells it when it becomes or stops being the
 * current page, and how far a swipe has carried it in or out.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** enterPercent runs from 0 to 1 as this title becomes the current one. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** leavePercent runs from 0 to 1 as this title stops being the current one. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
