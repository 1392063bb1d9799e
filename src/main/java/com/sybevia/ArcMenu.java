/*
 * Inflates arc_menu into itself and keeps its item_layout arc; clicks on control_layout flip the
 * arc between VISIBLE and INVISIBLE, and addItem appends views whose wrapped listener hides the
 * arc first.
 */
package com.sybevia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sybevia.bestquotes.R;

/**
 * The home screen's menu: a control in the middle that opens and closes an arc of items.
 */
public class ArcMenu extends RelativeLayout {

	private final ArcLayout arcLayout;

	public ArcMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.arc_menu, this);
		arcLayout = (ArcLayout) findViewById(R.id.item_layout);
		findViewById(R.id.control_layout).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				arcLayout.setVisibility(arcLayout.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
			}
		});
	}

	/** Puts item on the arc; tapping it closes the arc and runs listener. */
	public void addItem(View item, final OnClickListener listener) {
		arcLayout.addView(item);
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				arcLayout.setVisibility(INVISIBLE);
				// The wrapper calls listener without a check, so a null listener throws on the
				// first tap, after the arc is already hidden.
				listener.onClick(v);
			}
		});
	}
}
