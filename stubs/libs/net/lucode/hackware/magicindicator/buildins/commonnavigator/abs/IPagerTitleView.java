// Stand-in for the MagicIndicator library, written for this project from its calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. The navigator adds it as a View and drives these callbacks from the pager.
 */
public interface IPagerTitleView {

    /** The page of this title became the selected one. */
    void onSelected(int index, int totalCount);

    /** Another page became the selected one. */
    void onDeselected(int index, int totalCount);

    /** During a scroll: how far (0 to 1) this title has moved away from being the current page. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** During a scroll: how far (0 to 1) this title has moved towards being the current page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
