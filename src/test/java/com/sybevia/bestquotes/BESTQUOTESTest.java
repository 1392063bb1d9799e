/*
 * Robolectric tests of the home activity reached through its launcher entry: the six arc icons in
 * order, the arc's hidden, open and hidden cycle and its geometry, and that tapping an item
 * finishes home and starts viewer with that item's index. Each test builds a fresh activity with
 * start().
 */
package com.sybevia.bestquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen, its arc menu, and opening a quote list from it. */
@RunWith(RobolectricTestRunner.class)
public class BESTQUOTESTest {

	/**
	 * Runs the activity through its full lifecycle and checks that the manifest's launch intent
	 * names this class, so every test fails if the launcher entry changes.
	 */
	private BESTQUOTES start() {
		BESTQUOTES home = Robolectric.buildActivity(BESTQUOTES.class).setup().get();
		Intent launcher = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
		assertEquals(BESTQUOTES.class.getName(), launcher.getComponent().getClassName());
		return home;
	}

	private static ViewGroup arc(BESTQUOTES home) {
		return (ViewGroup) home.findViewById(R.id.item_layout);
	}

	@Test
	public void launcherOpensHomeScreenWithSixIconsInOrder() {
		BESTQUOTES home = start();
		View root = home.findViewById(R.id.adhomescreen);
		assertEquals(R.drawable.home2, shadowOf(root.getBackground()).getCreatedFromResId());
		int[] icons = {R.drawable.friends, R.drawable.life, R.drawable.heart, R.drawable.funny1, R.drawable.broken, R.drawable.aurtr};
		assertEquals(icons.length, arc(home).getChildCount());
		for (int i = 0; i < icons.length; i++) {
			ImageView item = (ImageView) arc(home).getChildAt(i);
			assertEquals(icons[i], shadowOf(item.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void controlOpensAndClosesArcWithItemsEvenlyFromFromDegreesToToDegrees() {
		BESTQUOTES home = start();
		ViewGroup arc = arc(home);
		View control = home.findViewById(R.id.control_layout);
		assertEquals(View.INVISIBLE, arc.getVisibility());
		control.performClick();
		// Runs the main looper's pending work so the now visible arc has been laid out before its
		// sizes are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, arc.getVisibility());
		// arc_menu.xml: fromDegrees 0, toDegrees 300, childSize 64dp; six items are 60 degrees apart.
		int size = Math.round(64 * home.getResources().getDisplayMetrics().density);
		// Integer division here matches onLayout's int arithmetic, and the 1.5 px tolerance below
		// covers its rounding of each cos and sin.
		double radius = Math.min(arc.getWidth(), arc.getHeight()) / 2 - size / 2;
		for (int i = 0; i < 6; i++) {
			View item = arc.getChildAt(i);
			assertEquals(size, item.getWidth());
			double x = (item.getLeft() + item.getRight()) / 2.0 - arc.getWidth() / 2;
			double y = (item.getTop() + item.getBottom()) / 2.0 - arc.getHeight() / 2;
			assertEquals(radius, Math.hypot(x, y), 1.5);
			// atan2 gives -180 to 180; adding 360 and taking the remainder maps it to 0 to 360,
			// and because y grows downward, item i sits i times 60 degrees clockwise from the
			// right.
			assertEquals(i * 60, (Math.toDegrees(Math.atan2(y, x)) + 360) % 360, 1);
		}
		control.performClick();
		assertEquals(View.INVISIBLE, arc.getVisibility());
	}

	@Test
	public void tappingItemOpensItsListInViewerAndFinishesHome() {
		// Each pair is the arc index tapped and the string array whose first entry viewer should
		// then show.
		int[][] lists = {{1, R.array.motivational}, {4, R.array.heartbreak}};
		for (int[] list : lists) {
			BESTQUOTES home = start();
			home.findViewById(R.id.control_layout).performClick();
			arc(home).getChildAt(list[0]).performClick();
			assertEquals(View.INVISIBLE, arc(home).getVisibility());
			assertTrue(home.isFinishing());
			Intent sent = shadowOf(home).getNextStartedActivity();
			assertEquals(viewer.class.getName(), sent.getComponent().getClassName());
			assertEquals(list[0], sent.getIntExtra("keyforimage", -1));
			viewer shown = Robolectric.buildActivity(viewer.class, sent).setup().get();
			assertEquals(home.getResources().getStringArray(list[1])[0], ((TextView) shown.findViewById(R.id.textviewer)).getText().toString());
		}
	}
}
