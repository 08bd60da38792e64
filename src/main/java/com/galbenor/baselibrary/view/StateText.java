/*
 * TextView whose background and text colour follow pressed, disabled and default states, taken
 * from StateButton attributes. init reads radii, stroke, colours and orientation into fields,
 * builds one GradientDrawable per declared background state through initDrawable, and registers
 * them in a StateListDrawable; declared text colours become a ColorStateList in the same state
 * order. initDrawable reads those fields, so they must be set before it runs.
 */
package com.galbenor.baselibrary.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.galbenor.baselibrary.R;

public class StateText extends DrawableCenterTextView
{
	/**
	 * Uniform corner radius in px; when positive it replaces the four per-corner radii in
	 * initDrawable, and is_round sets it to Integer.MAX_VALUE.
	 */
	private float mRadius;
	private float mLeftTopRadius;
	private float mRightTopRadius;
	private float mRightBottomRadius;
	private float mLeftBottomRadius;
	/**
	 * A stroke is drawn only when this is positive; dash width and gap go with it.
	 */
	private int mStrokeWidth;
	private int mStrokeDashWidth;
	private int mStrokeDashGap;
	private int mStrokeColor;
	/**
	 * These three background fields let the setColor methods restyle the default background after
	 * init; each stays null unless its attribute is declared.
	 */
	private GradientDrawable mNormalBackground;
	private GradientDrawable mPressedBackground;
	private GradientDrawable mDisableBackground;

	/**
	 * Gradient direction code; -1 when unset, which matches no case, so LEFT_RIGHT is used.
	 */
	private int orientation;

	public StateText(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setClickable(true);
	}

	public StateText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(attrs);
	}

	public StateText(Context context)
	{
		super(context);
	}

	private void init(AttributeSet attrs)
	{
		Drawable background = getBackground();
		StateListDrawable drawable;
		// An existing StateListDrawable background is reused, so its own states stay ahead of the
		// ones added below and win when both match.
		if (background != null && background instanceof StateListDrawable)
		{
			drawable = (StateListDrawable) background;
		}
		else
		{
			drawable = new StateListDrawable();
		}
		TypedArray ta = getContext().obtainStyledAttributes(attrs,
				R.styleable.StateButton);

		mRadius = (float) ta.getDimensionPixelSize(R.styleable.StateButton_radius,
				0);
		mLeftTopRadius = (float) ta.getDimensionPixelSize(R.styleable.StateButton_left_top_radius,
				0);
		mRightTopRadius = (float) ta.getDimensionPixelSize(R.styleable.StateButton_right_top_radius,
				0);
		mRightBottomRadius = (float) ta.getDimensionPixelSize(R.styleable.StateButton_right_bottom_radius,
				0);
		mLeftBottomRadius = (float) ta.getDimensionPixelSize(R.styleable.StateButton_left_bottom_radius,
				0);
		boolean radiusFlag = ta.getBoolean(R.styleable.StateButton_is_round, false);
		// is_round asks for the largest possible radius, overriding any radius value.
		mRadius = radiusFlag
				? Integer.MAX_VALUE
				: mRadius;

		mStrokeWidth = ta.getDimensionPixelSize(R.styleable.StateButton_strokeWidth,
				0);
		mStrokeDashWidth = ta.getDimensionPixelSize(R.styleable.StateButton_strokeDashWidth,
				0);
		mStrokeDashGap = ta.getDimensionPixelSize(R.styleable.StateButton_strokeDashGap,
				0);

		mStrokeColor = ta.getColor(R.styleable.StateButton_strokeColor,
				0xFFFF0000);
		int normalBackgroundColor = ta.getColor(R.styleable.StateButton_normalBackgroundColor,
				0xFFFFFFFF);
		int normalBackgroundColorEnd = ta.getColor(R.styleable.StateButton_normalBackgroundColorEnd,
				0xFFFFFFFF);
		int pressedBackgroundColor = ta.getColor(R.styleable.StateButton_pressedBackgroundColor,
				0xFFFFFFFF);
		int pressedBackgroundColorEnd = ta.getColor(R.styleable.StateButton_pressedBackgroundColorEnd,
				0xFFFFFFFF);
		int disableBackgroundColor = ta.getColor(R.styleable.StateButton_disableBackgroundColor,
				0xFFFFFFFF);
		int disableBackgroundColorEnd = ta.getColor(R.styleable.StateButton_disableBackgroundColorEnd,
				0xFFFFFFFF);
		int normalTextColor = ta.getColor(R.styleable.StateButton_normalTextColor,
				0xFFFFFFFF);
		int pressedTextColor = ta.getColor(R.styleable.StateButton_pressedTextColor,
				0xFFFFFFFF);
		int disableTextColor = ta.getColor(R.styleable.StateButton_disableTextColor,
				0xFFFFFFFF);
		orientation = ta.getInt(R.styleable.StateButton_orientation,
				-1);

		boolean isBackgroundColors = false;
		int count = 0;
		// Only declared base colours produce a drawable; an End colour without its base colour is
		// ignored.
		if (ta.hasValue(R.styleable.StateButton_normalBackgroundColor))
		{
			isBackgroundColors = true;
			count++;
			mNormalBackground = initDrawable(normalBackgroundColor, normalBackgroundColorEnd);
		}

		if (ta.hasValue(R.styleable.StateButton_pressedBackgroundColor))
		{
			isBackgroundColors = true;
			count++;
			mPressedBackground = initDrawable(pressedBackgroundColor, pressedBackgroundColorEnd);
		}

		if (ta.hasValue(R.styleable.StateButton_disableBackgroundColor))
		{
			isBackgroundColors = true;
			count++;
			mDisableBackground = initDrawable(disableBackgroundColor, disableBackgroundColorEnd);
		}

		// Pressed is added first, then disabled, then the empty state set, because
		// StateListDrawable uses the first matching entry and the empty set matches everything; a
		// state that is both pressed and disabled therefore shows the pressed background.
		if (isBackgroundColors && count > 0)
		{
			if (mPressedBackground != null)
			{
				drawable.addState(new int[] { android.R.attr.state_pressed }, mPressedBackground);
			}

			if (mDisableBackground != null)
			{
				drawable.addState(new int[] { -android.R.attr.state_enabled }, mDisableBackground);
			}

			if (mNormalBackground != null)
			{
				drawable.addState(new int[] {}, mNormalBackground);
			}

			setBackgroundDrawable(drawable);
		}

		int textArr = 0;
		if (ta.hasValue(R.styleable.StateButton_normalTextColor))
		{
			textArr++;
		}

		if (ta.hasValue(R.styleable.StateButton_pressedTextColor))
		{
			textArr++;
		}

		if (ta.hasValue(R.styleable.StateButton_disableTextColor))
		{
			textArr++;
		}

		if (textArr > 0)
		{
			int[][] states = new int[textArr][];
			int[] colors = new int[textArr];
			int index = 0;

			// Same order as the backgrounds: pressed, disabled, then the catch-all empty spec,
			// since ColorStateList also matches first to last.
			if (ta.hasValue(R.styleable.StateButton_pressedTextColor))
			{
				states[index] = new int[] { android.R.attr.state_pressed };
				colors[index] = pressedTextColor;
				index++;
			}

			if (ta.hasValue(R.styleable.StateButton_disableTextColor))
			{
				states[index] = new int[] { -android.R.attr.state_enabled };
				colors[index] = disableTextColor;
				index++;
			}

			if (ta.hasValue(R.styleable.StateButton_normalTextColor))
			{
				states[index] = new int[] {};
				colors[index] = normalTextColor;
			}
			ColorStateList colorList = new ColorStateList(states, colors);
			setTextColor(colorList);
		}
		ta.recycle();
	}

	private GradientDrawable initDrawable(int startColor, int endColor)
	{
		int[] color;
		// An end colour equal to its attribute default counts as unset unless the start has that
		// value too: start 0xFF000000 with no end gives {start, start}, a solid fill, and an
		// explicit end of that value looks unset.
		if (0xFFFFFFFF != endColor || 0xffffffff == startColor)
		{
			color = new int[] { startColor, endColor };
		}
		else
		{
			color = new int[] { startColor, startColor };
		}

		GradientDrawable.Orientation orientations = GradientDrawable.Orientation.LEFT_RIGHT;
		// Values 0 to 7 pick the eight GradientDrawable directions; 6 and any other value,
		// including the -1 default, keep LEFT_RIGHT.
		switch (orientation)
		{
			case 0:
				orientations = GradientDrawable.Orientation.TOP_BOTTOM;
				break;
			case 1:
				orientations = GradientDrawable.Orientation.TR_BL;
				break;
			case 2:
				orientations = GradientDrawable.Orientation.RIGHT_LEFT;
				break;
			case 3:
				orientations = GradientDrawable.Orientation.BR_TL;
				break;
			case 4:
				orientations = GradientDrawable.Orientation.BOTTOM_TOP;
				break;
			case 5:
				orientations = GradientDrawable.Orientation.BL_TR;
				break;
			case 6:
				orientations = GradientDrawable.Orientation.LEFT_RIGHT;
				break;
			case 7:
				orientations = GradientDrawable.Orientation.TL_BR;
				break;
		}
		GradientDrawable drawable = new GradientDrawable(orientations, color);
		float[] radina = { mRadius,
							mRadius,
							mRadius,
							mRadius,
							mRadius,
							mRadius,
							mRadius,
							mRadius };

		if (mRadius > 0)
		{
			drawable.setCornerRadius(mRadius);
		}
		else
		{
			// setCornerRadii takes x,y pairs for top-left, top-right, bottom-right and
			// bottom-left, so each corner's value is written twice.
			radina[0] = mLeftTopRadius;
			radina[1] = mLeftTopRadius;
			radina[2] = mRightTopRadius;
			radina[3] = mRightTopRadius;
			radina[4] = mRightBottomRadius;
			radina[5] = mRightBottomRadius;
			radina[6] = mLeftBottomRadius;
			radina[7] = mLeftBottomRadius;
			drawable.setCornerRadii(radina);
		}

		if (mStrokeWidth > 0)
		{
			drawable.setStroke(mStrokeWidth,
					mStrokeColor,
					mStrokeDashWidth,
					mStrokeDashGap);
		}
		return drawable;
	}

	public void setColor(int color)
	{
		try
		{
			// Takes a colour resource id, not a colour value; an unknown id is swallowed and
			// nothing changes. Only the default background is recoloured, as a single solid colour
			// replacing its gradient.
			int cc = getResources().getColor(color);

			if (mNormalBackground != null)
			{
				mNormalBackground.setColor(cc);
			}
		}
		catch (Resources.NotFoundException e)
		{
		}
	}

	public void setColor(int[] color)
	{
		if (mNormalBackground != null && color != null)
		{
			// Replaces the default background's gradient colours; a null array or an undeclared
			// normal background leaves it as is.
			mNormalBackground.setColors(color);
		}
	}
}
