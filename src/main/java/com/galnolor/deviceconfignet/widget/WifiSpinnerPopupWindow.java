/*
 * Shows a focusable drop-down popup that lists scanned Wi-Fi networks below a fixed header row.
 * Each network row marks the current SSID and draws a three-step signal icon. The adapter reports
 * one more row than the list holds, so list row n maps to mWifiInfoList index n-1 in getView,
 * bindView and onItemClick. Clicking the header, when its icon is enabled, spins that icon and
 * asks the listener to refresh. Clicking a network row hands its ScannedWifiInfo to the listener,
 * and new scan results come in through updateData, which copies them and redraws.
 */
package com.galnolor.deviceconfignet.widget;

import android.content.Context;
import android.graphics.drawable.LevelListDrawable;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.util.ImageRotateTools;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.config.model.ScannedWifiInfo;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WifiSpinnerPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {
    private Context context;
    private ListView mListView;
    private LayoutInflater inflater;
    /**
     * Number of signal buckets passed to calculateSignalLevel; it must match the three levels, 0
     * to 2, added to the LevelListDrawable in bindView.
     */
    private static final int NUM_LEVELS = 3;
    private SimpleSpinnerAdapter mAdapter;
    /**
     * The popup's own copy of the scan results; the constructor and updateData copy into it rather
     * than keeping the caller's list, so later changes to that list are not shown.
     */
    private List<ScannedWifiInfo> mWifiInfoList = new ArrayList<>();
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_NORMAL = 1;
    private OnWifiSpinnerClick mOnWifiSpinnerClick = null;
    private View view;
    /**
     * Compared with each row's SSID to show the check icon; rows already drawn pick up a new value
     * only when they are next bound.
     */
    private String mCurSSID = "";

    public void setCurSSID(String curSSID) {
        mCurSSID = curSSID;
    }

    private class ViewHolder {
        private ImageView selectedIcon;
        private TextView wifiSsid;
        private View divider;
        private ImageView wifiStrength;

        public ViewHolder(View view) {
            selectedIcon = view.findViewById(R.id.selected_icon);
            wifiSsid = view.findViewById(R.id.wifi_ssid);
            divider = view.findViewById(R.id.divider);
            wifiStrength = view.findViewById(R.id.wifi_strength);
        }

        void bindView(int position, List<ScannedWifiInfo> infoList) {
            // Row 0 is the header, so network rows are 1-based: with 3 networks, rows 1 to 3 bind
            // indexes 0 to 2, and row 0 or row 4 is ignored.
            if (position <= 0 || position > infoList.size()) {
                return;
            }
            String ssid = infoList.get(position - 1).getSsid();
            wifiSsid.setText(ssid);

            VectorDrawableUtils.setSvgDrawableColor(selectedIcon, R.color.brand);
            selectedIcon.setVisibility(TextUtils.equals(ssid, mCurSSID) ? View.VISIBLE : View.INVISIBLE);

            // Only the last row hides its divider; with 3 networks, row 3 has none.
            divider.setVisibility(position == infoList.size() ? View.GONE : View.VISIBLE);

            // Maps the RSSI to a level from 0 to NUM_LEVELS-1, and setImageLevel then picks the
            // matching drawable: level 2 shows the wifi3 icon.
            int strength = WifiManager.calculateSignalLevel(infoList.get(position - 1).getRssi(), NUM_LEVELS);
            // Built anew on every bind from theme attributes, so the icons follow the current
            // theme.
            LevelListDrawable drawable = new LevelListDrawable();
            drawable.addLevel(0, 0, ContextCompat.getDrawable(context, ThemeAttrValueUtil.getThemeResourceId(
                    R.attr.wifi1)));
            drawable.addLevel(1, 1, ContextCompat.getDrawable(context, ThemeAttrValueUtil.getThemeResourceId(
                    R.attr.wifi2)));
            drawable.addLevel(2, 2, ContextCompat.getDrawable(context, ThemeAttrValueUtil.getThemeResourceId(
                    R.attr.wifi3)));
            wifiStrength.setImageDrawable(drawable);
            wifiStrength.setImageLevel(strength);
        }
    }

    private class SimpleSpinnerAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra row for the header at position 0.
            return mWifiInfoList.size() + 1;
        }

        @Override
        public ScannedWifiInfo getItem(int position) {
            if (position == 0) {
                // The header has no network behind it, so an empty placeholder is returned.
                return new ScannedWifiInfo();
            }
            return mWifiInfoList.get(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            View view = convertView;
            // The header icon is flipped and tinted only when its view is first inflated; a
            // recycled header view keeps that setup because getItemViewType keeps header and item
            // views in separate pools.
            if (position == 0) {
                if (view == null) {
                    view = inflater.inflate(R.layout.wifi_spinner_header_item_layout, null);
                    ImageView imageView = view.findViewById(R.id.wifi_rssi);
                    imageView.setScaleX(-1f);
                    VectorDrawableUtils.setSvgDrawableColor(imageView, R.color.brand);
                }
            } else {
                ScannedWifiInfo info = mWifiInfoList.get(position - 1);

                ViewHolder viewHolder;
                // A convertView without a tag has no holder, so it is inflated again rather than
                // cast.
                if (view == null || view.getTag() == null) {
                    view = inflater.inflate(R.layout.wifi_spinner_item_layout, null);
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                viewHolder.bindView(position, mWifiInfoList);
            }

            return view;
        }

        @Override
        public int getViewTypeCount() {
            // Must equal the number of distinct values getItemViewType returns, or ListView would
            // recycle views across the two layouts.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return ITEM_TYPE_HEADER;
            }
            return ITEM_TYPE_NORMAL;
        }
    }

    /**
     * Copies infoList before init builds the adapter, so the first draw already shows these
     * networks.
     */
    public WifiSpinnerPopupWindow(Context context, List<ScannedWifiInfo> infoList, OnWifiSpinnerClick onWifiSpinnerClick) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mWifiInfoList.addAll(infoList);
        this.mOnWifiSpinnerClick = onWifiSpinnerClick;
        init();
    }


    private void init() {
        view = inflater.inflate(R.layout.add_dev_wifi_list_spinner_window_layout, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touches and close when the user taps outside it.
        this.setFocusable(true);
        mListView = view.findViewById(R.id.listview);
        mAdapter = new SimpleSpinnerAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        updateData(mWifiInfoList);
    }

    public void updateData(List<ScannedWifiInfo> infoList) {
        // A null list is treated as empty, leaving only the header row.
        if (infoList == null) {
            infoList = new LinkedList<>();
        }

        // Clearing mWifiInfoList and then adding from itself would leave it empty, so the popup's
        // own list is returned unchanged.
        if (infoList == mWifiInfoList) {
            return;
        }
        mWifiInfoList.clear();
        mWifiInfoList.addAll(infoList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Queries Realm for SaveSsidInfoV2 records whose ifSavePassword is true and returns their
     * SSIDs in result order, logging each one.
     */
    private List<String> findAllWifiSSidFromDB() {
        List<SaveSsidInfoV2> realmResults = DatabaseSdk.realm().where(SaveSsidInfoV2.class)
                .equalTo("ifSavePassword", true).findAll();
        List<String> wifiSsids = new LinkedList<>();
        for (SaveSsidInfoV2 ssidInfo : realmResults) {
            wifiSsids.add(ssidInfo.getSsid());
            LogUtil.d(this, "findAllWifiSSidFromDB() ssid = " + ssidInfo.getSsid());
        }
        return wifiSsids;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        LogUtil.d(this, "onItemClick()");
        if (position == 0) {
            // Refresh runs only when a listener is set and the header icon is enabled; the spin
            // starts before the listener is called.
            if (mOnWifiSpinnerClick != null && view.findViewById(R.id.wifi_rssi).isEnabled()) {
                //到刷新逻辑
                startRefreshAnimation(view.findViewById(R.id.wifi_rssi));
                mOnWifiSpinnerClick.onRefresh();
            }
        } else {
            if (mOnWifiSpinnerClick != null) {
                // The bounds check drops clicks on rows outside the current list.
                if (position - 1 >= 0 && position - 1 < mWifiInfoList.size()) {
                    ScannedWifiInfo info = mWifiInfoList.get(position - 1);
                    mOnWifiSpinnerClick.onItemClick(info);
                }
            }
        }

    }

    private void startRefreshAnimation(View v) {
        LogUtil.d(this, "startRefreshAnimation() ");
        ImageRotateTools.rotateImageView((ImageView) v);
    }

    /**
     * Implemented by the caller: onRefresh for header clicks and onItemClick for the chosen
     * network.
     */
    public interface OnWifiSpinnerClick {
        void onRefresh();

        void onItemClick(ScannedWifiInfo bean);
    }


}
