/*
 * Chart marker that fills a bubble with the value under the touched point and floats it above the
 * chart. The constructor copies the chart type and the per-series lists from the chart data.
 * refreshContent picks a branch by entry kind or type, sets text, colour and background, and
 * records the highlight's y pixel, which getOffset then uses to shift the marker. The composite
 * type reads three series at the touched x index and fills three text views; every other type
 * formats the entry's own y value into one text view.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.markview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.ChartDataEntity;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.LineChartViewHelper;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabEnum;
import com.dortevex.selmetro.utils.DeviceUtil;

import java.util.List;

public class CurMarkView extends MarkerView {


    /**
     * Indexed by series: in the composite branch 0 is weight, 1 muscle and 2 body fat, each list
     * read by the point's x position.
     */
    public List<ChartDataEntity>[] charList;

    private TextView tvContent, tvBodyFat, tvMuscle;

    /**
     * Pixel y of the last highlight; 1000 is only the value before the first refreshContent call.
     */
    private float mY = 1000;

    /**
     * Compared against DataAnalysisTabEnum types to choose the label format and colours.
     */
    private int bType = 0;
    String currentUnitConst;

    public CurMarkView (Context context, LineChartViewHelper.ChartData chartData, String currentUnitConst) {
        super (context, R.layout.trend150_marker_view_cur);
        tvContent = findViewById (R.id.tvWeight);
        tvBodyFat = findViewById (R.id.tvBodyFat);
        tvMuscle = findViewById (R.id.tvMuscle);
        this.bType = chartData.bType;
        this.charList = chartData.charList;
        this.currentUnitConst = currentUnitConst;
    }

    @Override
    public void refreshContent (Entry e , Highlight highlight) {
        // Stored first so getOffset, called when the marker is drawn, uses this highlight's
        // position.
        mY = highlight.getYPx ();

        Context context = tvContent.getContext ();

        if ( e instanceof CandleEntry ) {
            CandleEntry ce = (CandleEntry) e;
            // Candle entries show the high value with no decimals and digit grouping.
            tvContent.setText ("" + Utils.formatNumber (ce.getHigh () , 0 , true));
        } else if ( bType == DataAnalysisTabEnum.DataAnalysisTabEnumComplex.getType () ) {
            // The x value is cast to an index, so a point at x 3.0 reads element 3 of each list;
            // an x past a list's end makes List.get throw.
            int posX = (int) e.getX ();

            if ( charList != null ) {
                List<ChartDataEntity> weightList = charList[ 0 ];
                List<ChartDataEntity> bodyFatList = charList[ 2 ];
                List<ChartDataEntity> muscleList = charList[ 1 ];

                if ( weightList != null ) {
                    ChartDataEntity weightEntity = weightList.get (posX);
                    if ( weightEntity != null ) {
                        tvContent.setText (DeviceUtil.convertKGToOtherOneDecimaleT9148Str (weightEntity
                                .getData () , currentUnitConst) + currentUnitConst);
                    }
                }

                if ( bodyFatList != null ) {
                    ChartDataEntity bodyFatEntity = bodyFatList.get (posX);
                    if ( bodyFatEntity != null ) {
                        tvBodyFat.setText (bodyFatEntity.getData () + "%");
                    }

                }

                if ( muscleList != null ) {
                    ChartDataEntity muscleEntity = muscleList.get (posX);
                    if ( muscleEntity != null ) {
                        tvMuscle.setText (DeviceUtil.convertKGToOtherOneDecimaleT9148Str (muscleEntity
                                .getData () , currentUnitConst) + currentUnitConst);
                    }
                }
            }

        } else if ( bType == DataAnalysisTabEnum.DataAnalysisTabEnumWeight.getType () ) {
            // Weight, muscle, lean mass and the fallback branch all pass the kilogram value and
            // unit string to the same converter and append the unit; only their colours differ.
            tvContent.setTextColor (context.getResources ().getColor (R.color.color_21d2c5));
            tvContent.setBackgroundResource (R.drawable.trend150_bg_round_markview_5_wathet_blue);

            tvContent.setText (DeviceUtil.convertKGToOtherOneDecimaleT9148Str (e.getY () , currentUnitConst) + currentUnitConst);
        } else if ( bType == DataAnalysisTabEnum.DataAnalysisTabEnumBodyFat.getType () ) {
            tvContent.setTextColor (context.getResources ().getColor (R.color.color_55cc3d));
            tvContent.setBackgroundResource (R.drawable.trend150_bg_round_markview_5_green);
            tvContent.setText (DeviceUtil.convertOneDecimalesUp (e.getY ()) + "%");
        } else if ( bType == DataAnalysisTabEnum.DataAnalysisTabEnumMuscle.getType () ) {
            tvContent.setBackgroundResource (R.drawable.trend150_bg_round_markview_5_yellow);
            tvContent.setTextColor (context.getResources ().getColor (R.color.color_fea400));
            tvContent.setText (DeviceUtil.convertKGToOtherOneDecimaleT9148Str (e.getY () , currentUnitConst) + currentUnitConst);
        } else if ( bType == DataAnalysisTabEnum.DataAnalysisTabEnumNoFatWeight.getType () ) {
            tvContent.setBackgroundResource (R.drawable.trend150_bg_round_markview_5_yellow);
            tvContent.setTextColor (context.getResources ().getColor (R.color.color_fea400));
            tvContent.setText (DeviceUtil.convertKGToOtherOneDecimaleT9148Str (e.getY () , currentUnitConst) + currentUnitConst);
        } else if ( bType == DataAnalysisTabEnum.DataAnalysisTabEnumBMR.getType () ) {
            tvContent.setBackgroundResource (R.drawable.trend150_bg_round_markview_5_green);
            tvContent.setTextColor (context.getResources ().getColor (R.color.color_55cc3d));
            // BMR is shown as a whole number with a kcal suffix; body fat and water use one
            // decimal with a percent sign.
            tvContent.setText (DeviceUtil.convertDecimalesUpInt (e.getY ()) + "kcal");
        } else if ( bType == DataAnalysisTabEnum.DataAnalysisTabEnumWater.getType () ) {
            tvContent.setBackgroundResource (R.drawable.trend150_bg_round_markview_5_blue);
            tvContent.setTextColor (context.getResources ().getColor (R.color.color_00a3ff));
            tvContent.setText (DeviceUtil.convertOneDecimalesUp (e.getY ()) + "%");
        } else {
            tvContent.setText (DeviceUtil.convertKGToOtherOneDecimaleT9148Str (e.getY () , currentUnitConst) + currentUnitConst);
            tvContent.setTextColor (context.getResources ().getColor (R.color.color_21d2c5));
            tvContent.setBackgroundResource (R.drawable.trend150_bg_round_markview_5_wathet_blue);
        }
        // The base call runs after the text is set, so the marker is measured and laid out with
        // the new text.
        super.refreshContent (e , highlight);
    }

    /**
     * The x offset centres the marker on the point; the y offset of -mY moves it up by the
     * highlight's pixel y, so when the chart draws it at that same y its top lands on the chart's
     * top edge, e.g. a point at y 240 px is drawn from y 0.
     */
    @Override
    public MPPointF getOffset () {
        float x = -(getWidth () / 2.0f);
        return new MPPointF (x , -mY);
    }
}
