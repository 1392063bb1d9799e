/*
 * Robolectric tests of the quote viewer: each keyforimage value picks a string array, background
 * and text colour; next and previous wrap around the list; random stays within it without moving
 * the stepped index; flings step the quotes; share builds a chooser or toasts; home returns to
 * BESTQUOTES. Each test calls open() to build a fresh activity and load the expected quotes.
 */
package com.sybevia.bestquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The quote viewer, started with "keyforimage" as the home screen sends it. */
@RunWith(RobolectricTestRunner.class)
public class viewerTest {

	/**
	 * Indexed by the keyforimage value, so position i matches home's arc item i, as BESTQUOTESTest
	 * does for items 1 and 4.
	 */
	private static final int[] ARRAYS = {R.array.friends, R.array.motivational, R.array.love, R.array.funny, R.array.heartbreak, R.array.writter};
	private static final int[] BACKGROUNDS = {R.drawable.friendsview, R.drawable.motivationalview, R.drawable.loveview,
			R.drawable.funnyview, R.drawable.heartbrkrview, R.drawable.artrview};

	/**
	 * Named like the activity class; viewer.class below still means the class, because a class
	 * literal takes a type name.
	 */
	private viewer viewer;
	private String[] quotes;

	/**
	 * list picks the expected array apart from the intent, so an intent without the extra can
	 * still be checked against a list.
	 */
	private void open(Intent intent, int list) {
		viewer = Robolectric.buildActivity(viewer.class, intent).setup().get();
		quotes = viewer.getResources().getStringArray(ARRAYS[list]);
	}

	private void open(int list) {
		open(new Intent().putExtra("keyforimage", list), list);
	}

	private String shown() {
		return ((TextView) viewer.findViewById(R.id.textviewer)).getText().toString();
	}

	private void click(int id) {
		viewer.findViewById(id).performClick();
	}

	@Test
	public void eachListOpensOnItsFirstQuoteAndBackground() {
		for (int list = 0; list < ARRAYS.length; list++) {
			open(list);
			// The stepping tests read quotes[2] and quotes[length - 2], so every list needs at
			// least three.
			assertTrue(quotes.length >= 3);
			assertEquals(quotes[0], shown());
			TextView background = (TextView) viewer.findViewById(R.id.backgroundimage);
			assertEquals(BACKGROUNDS[list], shadowOf(background.getBackground()).getCreatedFromResId());
			int colour = ((TextView) viewer.findViewById(R.id.textviewer)).getCurrentTextColor();
			// Only list 4, heartbreak, shows black text.
			assertEquals(list == 4, colour == Color.BLACK);
		}
		// An intent with no extra falls back to list 0.
		open(new Intent(), 0);
		assertEquals(quotes[0], shown());
	}

	@Test
	public void nextStepsForwardAndWrapsToFirst() {
		open(2);
		click(R.id.btnnext);
		assertEquals(quotes[1], shown());
		// Starting from quotes[1], length - 1 more clicks wrap back to the start: with five quotes
		// they land on 2, 3, 4 and then 0.
		for (int i = 1; i < quotes.length; i++) {
			click(R.id.btnnext);
		}
		assertEquals(quotes[0], shown());
	}

	@Test
	public void previousWrapsToLastAndStepsBack() {
		open(3);
		click(R.id.btnprvs);
		assertEquals(quotes[quotes.length - 1], shown());
		click(R.id.btnprvs);
		assertEquals(quotes[quotes.length - 2], shown());
	}

	@Test
	public void randomShowsQuoteOfSameListAndKeepsSteppedIndex() {
		open(5);
		click(R.id.btnnext);
		// Random may repeat the shown quote, so it retries up to 50 times until it differs; the
		// next click then shows quotes[2], proving the stepped index stayed at 1.
		for (int i = 0; i < 50 && shown().equals(quotes[1]); i++) {
			click(R.id.random);
			assertTrue(Arrays.asList(quotes).contains(shown()));
		}
		assertNotEquals(quotes[1], shown());
		click(R.id.btnnext);
		assertEquals(quotes[2], shown());
	}

	private static MotionEvent event(int action, long time, float x) {
		// Arguments are down time, event time, action, x, y and meta state; y is fixed at 300 so
		// every gesture is purely horizontal.
		return MotionEvent.obtain(0, time, action, x, 300, 0);
	}

	@Test
	public void flingRightThroughTouchShowsNextQuote() {
		open(0);
		long t = SystemClock.uptimeMillis();
		// Goes through onTouchEvent rather than onFling: 150 px rightward in 40 ms must register
		// as a fling.
		viewer.onTouchEvent(event(MotionEvent.ACTION_DOWN, t, 50));
		viewer.onTouchEvent(event(MotionEvent.ACTION_MOVE, t + 20, 125));
		viewer.onTouchEvent(event(MotionEvent.ACTION_UP, t + 40, 200));
		assertEquals(quotes[1], shown());
	}

	@Test
	public void flingLeftShowsPreviousAndShortOrSlowFlingsChangeNothing() {
		open(1);
		// Calls onFling directly: 150 px left at -1500 px/s steps back, wrapping from the first
		// quote to the last.
		viewer.onFling(event(MotionEvent.ACTION_DOWN, 0, 300), event(MotionEvent.ACTION_UP, 100, 150), -1500, 0);
		assertEquals(quotes[quotes.length - 1], shown());
		// Only 90 px, so this fling is too short to step.
		viewer.onFling(event(MotionEvent.ACTION_DOWN, 0, 100), event(MotionEvent.ACTION_UP, 100, 190), 1500, 0);
		// 150 px, but a horizontal velocity of only 90 is too slow, and the larger vertical
		// velocity does not count.
		viewer.onFling(event(MotionEvent.ACTION_DOWN, 0, 50), event(MotionEvent.ACTION_UP, 100, 200), 90, 2000);
		assertEquals(quotes[quotes.length - 1], shown());
	}

	@Test
	public void shareSendsChooserWithQuoteAndToastsWhenNothingTakesIt() {
		open(0);
		click(R.id.btnnext);
		click(R.id.share);
		Intent chooser = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Quotes by BestQuotes", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Quotes by BestQuotes \n" + quotes[1], send.getStringExtra(Intent.EXTRA_TEXT));

		// With checkActivities on, startActivity throws ActivityNotFoundException when nothing
		// resolves, so share reaches its toast.
		shadowOf(viewer.getApplication()).checkActivities(true);
		click(R.id.share);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeStartsHomeScreenAndFinishes() {
		open(4);
		click(R.id.home);
		assertEquals(BESTQUOTES.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void bannerIsAddedToRelativeLayout1() {
		open(0);
		ViewGroup banner = (ViewGroup) viewer.findViewById(R.id.relativeLayout1);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}
}
