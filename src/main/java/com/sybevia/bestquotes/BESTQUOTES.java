/*
 * Runs the home screen: it sets a background, then fills an ArcMenu with one ImageView item per
 * drawable in ITEM_DRAWABLES. Clicking an item starts viewer with that item's index as the
 * "keyforimage" extra and finishes this activity, so the viewer's home button later starts a fresh
 * copy of it.
 */
package com.sybevia.bestquotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sybevia.ArcMenu;

public class BESTQUOTES extends Activity {

	/**
	 * Field used only as the loop counter in onCreate; the click listeners read position instead.
	 */
	int i=0;
    LinearLayout adview;
	RelativeLayout background;

	/**
	 * The array order matters: each drawable's index becomes the extra that viewer maps to a quote
	 * list, so index 1 opens the motivational list there.
	 */
	private static final int[] ITEM_DRAWABLES = {R.drawable.friends,R.drawable.life,R.drawable.heart,
												R.drawable.funny1,R.drawable.broken,
												R.drawable.aurtr,};
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bestquotes);
		background=(RelativeLayout)findViewById(R.id.adhomescreen); 
		background.setBackgroundResource(R.drawable.home2);	
        
		ArcMenu arcMenu = (ArcMenu) findViewById(R.id.arc_menu);

		final int itemCount = ITEM_DRAWABLES.length; 
		// One menu item and one listener are added per drawable, six in all with the current
		// array.
		for(i=0;i<itemCount;i++){
		    ImageView item = new ImageView(this);
		    item.setImageResource(ITEM_DRAWABLES[i]);
            // Needed because the anonymous listener can only capture a final local. Reading field
            // i at click time would give 6 for every item, the value it holds once the loop has
            // finished.
            final int position = i;
		    arcMenu.addItem(item, new View.OnClickListener() {
			    @Override
			    public void onClick(View v) 
			    {
			    	// All six branches do the same steps: pass the item's index, start viewer and
			    	// finish this activity so it is not left on the back stack.
			    	if(position==0)
			    	{
			    		Intent intn = new Intent().setClass(getApplicationContext(), viewer.class);
			    		intn.putExtra("keyforimage", position);
			    	    startActivity(intn);
			    	    finish();
			    	}
			    	else if(position==1)
			    	{
			    		Intent intn = new Intent().setClass(getApplicationContext(), viewer.class);
			    		intn.putExtra("keyforimage", position);
			    	    startActivity(intn);
			    	    finish();
			    	}
			    	else if(position==2)
			    	{
			    		Intent intn = new Intent().setClass(getApplicationContext(), viewer.class);
			    		intn.putExtra("keyforimage", position);
			    	    startActivity(intn);
			    	    finish();
			    	}
			    	else if(position==3)
			    	{
			    		Intent intn = new Intent().setClass(getApplicationContext(), viewer.class);
			    		intn.putExtra("keyforimage", position);
			    	    startActivity(intn);
			    	    finish();
			    	}
			    	else if(position==4)
			    	{
			    		Intent intn = new Intent().setClass(getApplicationContext(), viewer.class);
			    		intn.putExtra("keyforimage", position);
			    	    startActivity(intn);
			    	    finish();
			    	}
			    	else if(position==5)
			    	{
			    		Intent intn = new Intent().setClass(getApplicationContext(), viewer.class);
			    		intn.putExtra("keyforimage", position);
			    	    startActivity(intn);
			    	    finish();
			    	}
			    }
	    });
	 }
  }
}
