/*
 * Reads the arc's angles and item size once from XML attributes, measures each child to exactly
 * that square, and at layout puts child i at fromDegrees plus i steps on a circle around the
 * view's centre.
 */
package com.sybevia;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.sybevia.bestquotes.R;

/**
 * Lays its children out, each childSize square, evenly on an arc around its centre, the first at
 * fromDegrees and the last at toDegrees. The menu shows it while open and hides it while closed.
 */
public class ArcLayout extends ViewGroup {

	private final float fromDegrees, toDegrees;
	private final int childSize;

	public ArcLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcLayout);
		fromDegrees = a.getFloat(R.styleable.ArcLayout_fromDegrees, 0);
		toDegrees = a.getFloat(R.styleable.ArcLayout_toDegrees, 360);
		childSize = a.getDimensionPixelSize(R.styleable.ArcLayout_childSize, 0);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int spec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(spec, spec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		// With one child the step is 0, so it sits at fromDegrees; for example 0 to 300 over six
		// children gives steps of 60 degrees.
		float perDegrees = count > 1 ? (toDegrees - fromDegrees) / (count - 1) : 0;
		// The centre is in this view's own coordinates, because child layout positions are
		// relative to this view.
		int centerX = (r - l) / 2, centerY = (b - t) / 2;
		// Subtracting half a child keeps items inside the bounds: a 400 by 300 view with 64 px
		// items gives radius 150 - 32 = 118.
		int radius = Math.min(centerX, centerY) - childSize / 2;
		for (int i = 0; i < count; i++) {
			double radians = Math.toRadians(fromDegrees + i * perDegrees);
			int left = centerX + (int) Math.round(radius * Math.cos(radians)) - childSize / 2;
			// Since y grows downward, larger angles go clockwise from the right.
			int top = centerY + (int) Math.round(radius * Math.sin(radians)) - childSize / 2;
			getChildAt(i).layout(left, top, left + childSize, top + childSize);
		}
	}
}
