// Stand-in for MagicIndicator (not served here), written for this project from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; told when its page becomes (or stops being) the selected one. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);
    void onDeselected(int index, int totalCount);
}
