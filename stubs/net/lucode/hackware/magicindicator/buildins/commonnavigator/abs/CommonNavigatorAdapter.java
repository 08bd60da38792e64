// Stand-in for MagicIndicator (not served here), written for this project from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** Supplies a CommonNavigator's titles and its indicator (null for none). */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();
    public abstract IPagerTitleView getTitleView(Context context, int index);
    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() { mObservable.notifyChanged(); }
    public final void registerDataSetObserver(DataSetObserver observer) { mObservable.registerObserver(observer); }
    public final void unregisterDataSetObserver(DataSetObserver observer) { mObservable.unregisterObserver(observer); }
}
