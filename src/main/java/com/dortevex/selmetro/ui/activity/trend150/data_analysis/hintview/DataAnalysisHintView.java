/*
 * Inflates a hint row (icon, title, date, content text and two right-side arrows) into this
 * LinearLayout and switches it between two looks. setPagerStyle stores the style and sets
 * visibility at once: style 0 shows only the small arrow, while any other value shows the expand
 * arrow and the date, with the content shown only while the expanded flag is set. setData and
 * changeExpend read the same style and flag, so the style should be set before the data; calling
 * setPagerStyle afterwards can show the content view even when the content given was empty.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.hintview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.selmetro.R;

/**
 *
 * 数据分析中展示的提示布局
 *
 */
public class DataAnalysisHintView extends LinearLayout {

    private ImageView rightArrowIcon, rightExpendArrowIcon;  //右侧的小箭头,及第二页的扩展icon
    private ImageView iconView;  //图标
    private TextView contentView, titleView, dateView;  //内容和标题 及日期


    /**
     * Only 0 is tested, so any non-zero value is treated as the second-page style.
     */
    int pageStyle = 0; //页面样式，0 代表第一页，即复合版，则右侧显示小箭头，否则右侧显示的是展开按钮
    /**
     * Starts true, so in the second-page style the content is shown until changeExpend is first
     * called.
     */
    private boolean isExpend = true; //展开的状态。可以点击

    public DataAnalysisHintView(Context context) {
        this(context,null);
    }

    public DataAnalysisHintView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DataAnalysisHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public DataAnalysisHintView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs,defStyleAttr,defStyleRes);
    }

    void initView(Context context,AttributeSet attrs, int defStyleAttr, int defStyleRes){
        // Attaching to this (third argument true) makes the layout's views children of this view,
        // so the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.trend150_data_analysis_hint_layout,this,true);
        titleView = (TextView) view.findViewById(R.id.data_analysis_id_hint_title);
        iconView = (ImageView) view.findViewById(R.id.data_analysis_id_hint_icon);
        dateView = (TextView) view.findViewById(R.id.data_analysis_id_date);
        rightArrowIcon = (ImageView) view.findViewById(R.id.data_analysis_id_right_arrow_icon);
        rightExpendArrowIcon = (ImageView) view.findViewById(R.id.iv_expends_arrow);
        contentView = (TextView) view.findViewById(R.id.data_analysis_id_hint_content);
    }

    /**
     *
     * @param iconResId 图标资源
     * @param title 标题，为空时不更新
     * @param content 内容，为空时隐藏
     */
    public void setData(int iconResId,String title,String content){
        if(iconView!=null)iconView.setImageResource(iconResId);
        if(titleView!=null && !TextUtils.isEmpty(title))titleView.setText(title);
        // The title is skipped when empty, but the content is always written, and an empty content
        // always hides its view whatever the style.
        if(contentView!=null) {
            if (!TextUtils.isEmpty(content)){
                if(pageStyle==0) {
                    contentView.setVisibility(View.GONE);
                }else{
                    contentView.setVisibility(isExpend?View.VISIBLE:View.GONE);
                }
                contentView.setText(content);
            }else{
                contentView.setVisibility(View.GONE);
                contentView.setText(content);
            }
        }


    }

    public void setPagerStyle(int pageStyle){
        this.pageStyle = pageStyle;
        if(pageStyle==0) {
            contentView.setVisibility(View.GONE);
            rightArrowIcon.setVisibility(View.VISIBLE);
            rightExpendArrowIcon.setVisibility(View.GONE);
            dateView.setVisibility(View.GONE);
        }else{
            contentView.setVisibility(isExpend?View.VISIBLE:View.GONE);
            rightArrowIcon.setVisibility(View.GONE);
            rightExpendArrowIcon.setVisibility(View.VISIBLE);
            dateView.setVisibility(View.VISIBLE);
        }
    }


    public void changeExpend(){
        isExpend = !isExpend;
        contentView.setVisibility(isExpend?View.VISIBLE:View.GONE);
        // The expand arrow is selected while collapsed, so the first call after creation collapses
        // the content and selects the arrow.
        rightExpendArrowIcon.setSelected(!isExpend);
    }

    public void setDate(String date){
        dateView.setText(date);
    }
}
