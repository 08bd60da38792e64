/*
 * Shows four tip headings, each followed by its content, joined into one string and styled as a
 * single SpannableString. The whole text first gets style t14_l and theme colour t2. Then each
 * heading is found with indexOf in the joined text and gets style t14_r and colour t1. Each
 * heading must therefore appear in the joined text, and a heading is styled at its first
 * occurrence, even if that occurrence falls inside earlier content.
 */
package com.galnolor.deviceconfignet.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.databinding.AddDevActivitySaveWifiBinding;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public class SaveWifiActivity extends BaseActivity<AddDevActivitySaveWifiBinding, BaseViewModel> {
    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_dev_activity_save_wifi;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initHeaderInfo(AddDevActivitySaveWifiBinding mBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.add_dev_edit_wifi_title_save_passsd_name));
        headerInfo.titleVisible.set(View.VISIBLE);
        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The layout is heading, newline, content, then a blank line between tips; the last
        // content ends with a single newline.
        String save_1 = new StringBuffer()
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one)).append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one_content)).append("\n").append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two)).append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two_content)).append("\n").append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three)).append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three_content)).append("\n").append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four)).append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four_content)).append("\n").toString();
        initSpannableString(save_1);

    }

    private void initSpannableString(String tips) {
        SpannableString spannableString = new SpannableString(tips);
        // These base spans cover every character, and the heading spans added later overlap parts
        // of them.
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.t14_l), 0, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t2)), 0, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String oneTips = getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one);
        setSpan(spannableString, tips, oneTips);
        String two = getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two);
        setSpan(spannableString, tips, two);
        String three = getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three);
        setSpan(spannableString, tips, three);
        String fore = getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four);
        setSpan(spannableString, tips, fore);
        mBinding.saveWifiDes.setText(spannableString);

    }

    /**
     * The third parameter can be any heading, not only the third. Its position comes from the
     * first match in tips, and indexOf returns -1 when there is no match, which gives setSpan a
     * negative start.
     */
    private void setSpan(SpannableString spannableString, String tips, String three) {
        // Example: for tips "AB\ncd\n\nEF\n…" and heading "EF", the start is 7 and both spans
        // cover 7 to 9.
        int oneStart = tips.indexOf(three);
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.t14_r), oneStart, oneStart + three.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1)), oneStart, oneStart + three.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
