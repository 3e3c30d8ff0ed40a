// Stand-in for the MagicIndicator library, written for this project from its calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

/**
 * A view drawn behind the tab titles that marks the current page. The navigator adds it as a
 * View filling the title row.
 */
public interface IPagerIndicator {

    /**
     * Moves the mark to the point between the titles the pager reports; titleContainer holds the
     * laid-out title views in page order, in the indicator's own coordinates.
     */
    void onPageScrolled(ViewGroup titleContainer, int position, float positionOffset);
}
