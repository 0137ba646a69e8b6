package net.lucode.hackware.magicindicator.abs;

/** Stand-in for MagicIndicator 1.7's IPagerNavigator: what a MagicIndicator shows and moves. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
