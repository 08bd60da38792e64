/*
 * Trend panel that inflates its layout and wires together a horizontal tab list, a chart and an
 * analysis hint view. Picking a tab switches the chart type and the tips object's data type, then
 * refreshes the hint from the chart's type and those tips. setData applies the pager style, loads
 * the history into the chart and resets selection to the first tab. The chart reports back through
 * two callbacks: one on data presence, which toggles the hint and the multi-trend label, and one
 * with updated tips, which become the view's shared tips and refresh the hint.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galbenor.baselibrary.m.db.BodyFatHistoryM;
import com.galbenor.baselibrary.utils.DiolagUtilKt;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.cardview.DataAnalysisHelper;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.ChartView;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.hintview.DataAnalysisHintView;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabAdapter;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabAdapterVo;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabEnum;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabHelper;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo.DataVo;
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonTipsVO;
import com.dortevex.selmetro.ui.activity.trend150.util.ViewUtils;

import java.util.List;

public class DataAnalysisView  extends LinearLayout {
	/**
	 * Shared by tab selection, the chart callback and hint refresh; the chart callback swaps in
	 * the chart's own instance.
	 */
	AnkerCommonTipsVO commonTipsVO;
	private DataAnalysisHintView dataAnalysisHintView;
	private ChartView chartView;
	private View mutiple_trend_lable;
	private TextView weightNameTV,bodyFatNameTV,muscleNameTV;
	private View titleLayout;
	private ImageView ivWeekWeightEye;


	/*状态记录*/
	private boolean isHideWeekWeight=true;


	public DataAnalysisView(Context context) {
		this(context, null);
	}

	public DataAnalysisView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DataAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public DataAnalysisView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context, attrs, defStyleAttr, defStyleRes);
	}

	void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
		View view=LayoutInflater.from(context).inflate(R.layout.trend150_data_analysis_layout,this, true);
		titleLayout=view.findViewById(R.id.data_analysis_id_title_layout);
		weightNameTV = view.findViewById(R.id.trend150_data_analysis_trend_id_weight);
		bodyFatNameTV = view.findViewById(R.id.trend150_data_analysis_trend_id_bodyfat);
		muscleNameTV = view.findViewById(R.id.trend150_data_analysis_trend_id_musle);
		ivWeekWeightEye = (ImageView)view.findViewById(R.id.iv_week_weight_eye_9150);
		// Tapping the eye icon opens an informational dialog whose confirm action is empty.
		ivWeekWeightEye.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				DiolagUtilKt.showConfirmDialog(ViewUtils.findActivity(getContext()).getSupportFragmentManager(), true, "",
						getContext().getString(R.string.data_analysis_3info)+"\n"+getContext().getString(R.string.data_analysis_3info2), "", getContext().getResources().getString(R.string.apple_health_disconnect_tip_footer), new OnClickListener() {
							@Override
							public void onClick(View view) {
							}
						});

			}
		});

		// initAnalysisHintView also creates commonTipsVO, which tab selection writes to, and it
		// runs before the tabs and the chart are set up.
		initAnalysisHintView(view);
		initRecycleView(context);
		initLineChart(context);

	}

	private void initAnalysisHintView(View view) {
		dataAnalysisHintView = view.findViewById(R.id.dataAnalysisHintView);
		commonTipsVO = new AnkerCommonTipsVO();
	}

	/**
	 * Each call flips the flag and swaps the icon. Markers are drawn while the flag is true.
	 */
	private void clickWeekWeightEye() {
		if(isHideWeekWeight){
			isHideWeekWeight=false;
			ivWeekWeightEye.setImageResource(R.drawable.ic_icon_outline_eye_close);
		}else{
			isHideWeekWeight=true;
			ivWeekWeightEye.setImageResource(R.drawable.ic_icon_outline_eye);
		}
		chartView.setDrawMarkers(isHideWeekWeight);
	}

	private void initLineChart(Context context) {
		chartView = findViewById(R.id.chartView);
		mutiple_trend_lable = findViewById(R.id.data_analysis_id_mutiple_trend_lable);
		chartView.setOnDataCallBack(new ChartView.OnDataCallBack() {
			@Override
			public void onEmpty(boolean hasData) {
				if(getDateType() != 0){
					dataAnalysisHintView.setVisibility(View.GONE);
				}else {
					dataAnalysisHintView.setVisibility(hasData?View.GONE:View.VISIBLE);
				}
				mutiple_trend_lable.setVisibility(hasData?View.GONE:View.VISIBLE);
			}
			@Override
			public void onUpdateAnalysData(AnkerCommonTipsVO commonTipsVO) {
				DataAnalysisView.this.commonTipsVO= commonTipsVO;
				onUpdateUserHint();
			}

		});

	}

	private void initRecycleView(Context context) {
		RecyclerView dataRecyclerView = findViewById(R.id.data_analysis_recyclerView);
		dataRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		DataAnalysisTabAdapter dataAnalysisTabAdapter = new DataAnalysisTabAdapter();
		List<DataAnalysisTabAdapterVo> dataList = DataAnalysisTabHelper.getTabData(context);
		dataAnalysisTabAdapter.setNewData(dataList);
		dataRecyclerView.setAdapter(dataAnalysisTabAdapter);
		dataAnalysisTabAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				// Guards against stale positions, such as a click landing while the list is
				// changing.
				if (position >= 0 && position < adapter.getItemCount()) {
					if (dataAnalysisTabAdapter != null) {
						selectTab(dataAnalysisTabAdapter, position, dataAnalysisTabAdapter.getItem(position).getTag());
					}
				}
			}
		});
	}

	/**
	 * Highlights the tab and switches the chart to the tab's tag. The combined tab gets data type
	 * 2 and the multi-trend label; any other tab gets type 1 with the label hidden. The hint is
	 * then refreshed with that type.
	 */
	private void selectTab(DataAnalysisTabAdapter tabAdapter, int position, int tag) {
		tabAdapter.updateSelect(position);
		chartView.setType(tag);
		if (tag == DataAnalysisTabEnum.DataAnalysisTabEnumComplex.getType()) {
			mutiple_trend_lable.setVisibility(View.VISIBLE);
			commonTipsVO.setDataType(2);
		} else {
			mutiple_trend_lable.setVisibility(View.GONE);
			commonTipsVO.setDataType(1);
		}
		onUpdateUserHint();
	}

	/**
	 * Changes the given object in place: hasTarget becomes 0 when targetState is 1, data type
	 * becomes 2, and the target weight time is multiplied by 1000. For example, 1700 becomes
	 * 1700000, so passing the same object twice scales it twice. A null argument falls back to the
	 * view's own tips object.
	 */
	public void setConfigParmas(AnkerCommonTipsVO configParmas, OnDataChangeCallBack onDataChangeCallBack) {
		if(configParmas == null){
			configParmas = getCommonTipsVO();
		}
		Log.d("DataAnalysisView","setConfigParmas : "+configParmas.toString());
		configParmas.setHasTarget(configParmas.getTargetState() == 1? 0 :configParmas.isHasTarget());
		configParmas.setDataType(2);
		configParmas.setTargetWeightTime(configParmas.getTargetWeightTime()*1000l);
		chartView.setOnDataChangeCallBack(onDataChangeCallBack);
		chartView.setConfigParmas(configParmas);
		weightNameTV.setText(weightNameTV.getContext().getString(R.string.trends_weight));
		bodyFatNameTV.setText(weightNameTV.getContext().getString(R.string.trends_body_fat));
		muscleNameTV.setText(weightNameTV.getContext().getString(R.string.history_muscle_mass));

		// A set weight target hides the hint; otherwise the hint's visibility is left as it was.
		if(configParmas.getTargetType() == 1 && configParmas.isHasTarget() == 1){
			dataAnalysisHintView.setVisibility(GONE);
		}

	}

	/**
	 * The hint depends on both the chart's current type and commonTipsVO, so it is rebuilt after
	 * either changes.
	 */
	private void onUpdateUserHint() {
		DataAnalysisHelper.onDataChange(dataAnalysisHintView, chartView.getBType(), commonTipsVO, getContext());
	}

	public AnkerCommonTipsVO getCommonTipsVO() {
		if(commonTipsVO == null){
			commonTipsVO = new AnkerCommonTipsVO();
		}
		return commonTipsVO;
	}

	/**
	 * A non-zero date type hides the hint. Switching back to 0 does not show it again here; only
	 * the chart's onEmpty callback can.
	 */
	public void setDateType(int dateType) {
		Log.d("DataAnalysisView","setDateType dateType = "+dateType);
		chartView.setDateType(dateType);
		if(dateType != 0) {
			dataAnalysisHintView.setVisibility(GONE);
		}
	}

	public int getDateType() {
		return chartView.getDateType();
	}

	public void setSelectDateTime(Long backtime) {
		chartView.setSelectDateTime(backtime);
	}

	public List<String> getTimes() {
		return chartView.getTimes();
	}

	/**
	 * dbData must be non-null, because its size is read for the log before anything else.
	 */
	public void setData(List<BodyFatHistoryM> dbData, int pagerStyle) {

		Log.d("DataAnalysisView","setData data size = "+dbData.size()+" pagerStyle = "+pagerStyle);
		setPagerStyle(pagerStyle);
		chartView.setData(dbData,pagerStyle);
		List<DataAnalysisTabAdapterVo> tabData = DataAnalysisTabHelper.getTabData(getContext());
		// Every data load resets the chart and the tab selection to the first tab, so the tab
		// list must not be empty.
		RecyclerView dataRecyclerView = findViewById(R.id.data_analysis_recyclerView);
		selectTab((DataAnalysisTabAdapter) dataRecyclerView.getAdapter(), 0, tabData.get(0).getTag());
	}

	/**
	 * The title row is shown only for pager style 0; the hint view also receives the style.
	 */
	private void setPagerStyle(int pagerStyle) {
		if(pagerStyle == 0 ){
			titleLayout.setVisibility(VISIBLE);
		}else{
			titleLayout.setVisibility(GONE);
		}
		dataAnalysisHintView.setPagerStyle(pagerStyle);
	}

	public void changeExpend(){
		dataAnalysisHintView.changeExpend();
	}

	/**
	 * Handed on to the chart, which reports a data point together with its time.
	 */
	public interface OnDataChangeCallBack{
		void onDataChange(DataVo dataVo,long time);
	}


}
