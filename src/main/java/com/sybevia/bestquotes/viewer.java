/*
 * Shows one quote at a time from a string-array resource picked by the "keyforimage" extra, with a
 * matching background. Next and previous buttons and horizontal flings move the shared
 * currenttextindex around the list, wrapping at both ends. The random button shows a random quote
 * without moving that index. Share sends the visible text through a chooser, and home restarts
 * BESTQUOTES and finishes this activity. Touch events reaching the activity go to a
 * GestureDetector, which calls back into this class's gesture methods.
 */
package com.sybevia.bestquotes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class viewer extends Activity implements View.OnClickListener,GestureDetector.OnGestureListener { 

	Button btnnext,btnprvs,random,home,share;
	
	TextView txt,backgroundimage;
	
	 /**
	  * A fling must exceed both thresholds strictly: pixels of horizontal travel and pixels per
	  * second of horizontal velocity.
	  */
	 private final int SWIPE_MIN_DISTANCE = 100;
	   private final int SWIPE_MIN_VELOCITY = 100;
	   
		/**
		 * Starts at 0, so the first quote is shown. Stepping keeps it between 0 and
		 * quotes.length - 1.
		 */
		int currenttextindex;

		/**
		 * Static, so one generator serves every viewer instance.
		 */
		private static final Random rgenerator = new Random();
	
	String quotes[],srt;
    

    private GestureDetector gesturedetector;
    public int pos;
    
    RelativeLayout rltvl;   

  @Override
protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewer);
		
		rltvl = (RelativeLayout)findViewById(R.id.relativeLayout1);
		// The banner is built in code, appended to relativeLayout1 and then asked to load an ad.
		AdView ad2 = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		rltvl.addView(ad2);
		ad2.loadAd(new AdRequest());
		
		txt=(TextView)findViewById(R.id.textviewer);
		backgroundimage = (TextView)findViewById(R.id.backgroundimage);
		
		btnnext = (Button)findViewById(R.id.btnnext);
		btnnext.setOnClickListener(this);
		btnprvs = (Button)findViewById(R.id.btnprvs);
		btnprvs.setOnClickListener(this);
		random = (Button)findViewById(R.id.random);
		random.setOnClickListener(this);
		home=(Button)findViewById(R.id.home);
		home.setOnClickListener(this);
		share=(Button)findViewById(R.id.share);
		share.setOnClickListener(this);		
		
		// A missing extra defaults to 0, the friends list. Only 0 to 5 select a list and set
		// quotes.
		pos=getIntent().getIntExtra("keyforimage", 0);	
		
		// The second argument makes this activity the listener, so the detector calls onFling and
		// the other callbacks below.
		gesturedetector=new GestureDetector(this,this);

		// On a fresh create currenttextindex is 0, so each branch shows the first quote of its
		// list.
		if(pos==0)
		{
			quotes = getResources().getStringArray(R.array.friends);
			txt.setText(quotes[currenttextindex]);
			 backgroundimage.setBackgroundResource(R.drawable.friendsview);
		}
		else if(pos==1)
		{
			quotes = getResources().getStringArray(R.array.motivational);
			txt.setText(quotes[currenttextindex]);
			 backgroundimage.setBackgroundResource(R.drawable.motivationalview);
		}
		else if(pos==2)
		{
			quotes = getResources().getStringArray(R.array.love);
			txt.setText(quotes[currenttextindex]);
			 backgroundimage.setBackgroundResource(R.drawable.loveview);
		}
		else if(pos==3)
		{
			quotes = getResources().getStringArray(R.array.funny);
			txt.setText(quotes[currenttextindex]);
			backgroundimage.setBackgroundResource(R.drawable.funnyview);
		}
		else if(pos==4)
		{
			quotes = getResources().getStringArray(R.array.heartbreak);
			txt.setText(quotes[currenttextindex]);
			backgroundimage.setBackgroundResource(R.drawable.heartbrkrview);
				// Only the heartbreak list switches the text to black; the others keep the color
				// set by the layout.
				txt.setTextColor(Color.BLACK);
		}
		else if(pos==5)
		{
			quotes = getResources().getStringArray(R.array.writter);
			txt.setText(quotes[currenttextindex]);
			backgroundimage.setBackgroundResource(R.drawable.artrview);
		}
	}
  @Override
	public void onClick(View v) {
 		switch (v.getId()) {
		case R.id.btnnext:
			   // With 10 quotes, index 9 steps to 10, which equals the length, so it wraps to 0.
			   currenttextindex=currenttextindex+1;
		        if(currenttextindex==quotes.length)
		        {
		        	currenttextindex=0; 
		        	 }
			txt.setText(quotes[currenttextindex]);
			 break;
		case R.id.btnprvs:
			   // From index 0 it steps to -1 and wraps to quotes.length - 1, for example 9 with 10
			   // quotes.
			   currenttextindex=currenttextindex-1;
		        if(currenttextindex<0)
		        {
		        	currenttextindex=quotes.length-1; 
		        	 }
			txt.setText(quotes[currenttextindex]);
			break;
		case R.id.random:
			// nextInt(length) gives 0 to length - 1. The index is left unchanged, so the next step
			// continues from the last stepped quote, not from the random one.
			txt.setText(quotes[rgenerator.nextInt(quotes.length)]);
			break;
		case R.id.home:
			Intent intn1 = new Intent().setClass(getApplicationContext(),BESTQUOTES.class);
    	    startActivity(intn1);
    	    finish();
			break;
		case R.id.share:
			// Reads the displayed text, so a quote shown by the random button is shared as well.
			String str=txt.getText().toString();
			Intent intent = new Intent(Intent.ACTION_SEND);  
		    intent.setType("text/plain");
		    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"write email address"});
		    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quotes by BestQuotes");
		    intent.putExtra(android.content.Intent.EXTRA_TEXT, "Quotes by BestQuotes \n"+str);
		    // If no installed app accepts ACTION_SEND, the ActivityNotFoundException is caught and
		    // a short toast is shown.
		    try {
		        startActivity(Intent.createChooser(intent, "Send mail..."));
		    } catch (ActivityNotFoundException ex) {
		        Toast.makeText(getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		    }
		
			break;
		default:
			break;
		}
	}
 	
	@Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passes every touch event the activity receives to the detector and returns the
        // detector's result.
        return gesturedetector.onTouchEvent(event);
}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		   float ev1x=e1.getX();
	         float ev2x=e2.getX();
	         // Only horizontal distance and velocity are checked. Moving from x=50 to x=200 at
	         // velocityX 500 gives xdiff 150, which passes both thresholds.
	         float xdiff=Math.abs(ev1x-ev2x);
	         float xvelocity=Math.abs(velocityX);
	    	   if(xvelocity > SWIPE_MIN_VELOCITY && xdiff > SWIPE_MIN_DISTANCE) 
	    	   {
	    		   // A left-to-right swipe advances to the next quote, and a right-to-left swipe
	    		   // goes back, with the same wrapping as the buttons.
	    		   if(ev1x < ev2x)
	    		   {
	    			   currenttextindex=currenttextindex+1;
	    		        if(currenttextindex==quotes.length)
	    		        {
	    		        	currenttextindex=0; 
	    		        	 }
	    			   txt.setText(quotes[currenttextindex]);
	
	    		   }
	    		   else{
	    			   currenttextindex=currenttextindex-1;
	    		        if(currenttextindex<0)
	    		        {
	    		        	currenttextindex=quotes.length-1; 
	    		        	 }
	    			   txt.setText(quotes[currenttextindex]);
	    		   }
	    	        }
	    	 // Returns false whether or not a quote changed.
	    	 return false;
	}
	
	/**
	 * The remaining gesture callbacks are required by the interface and do nothing.
	 */
	@Override
	public void onLongPress(MotionEvent e) {
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	} 

}
