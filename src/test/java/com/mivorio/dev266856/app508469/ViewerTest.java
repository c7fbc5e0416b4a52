/*
 * Exercises the photo viewer by feeding hand-built MotionEvents to its pager and ImageViewTouch
 * pages. It covers a thumbnail click reaching the viewer through the interstitial, a single tap
 * toggling overlays, pinch and double-tap zoom, and panning versus page turning. openViewer and
 * page are static so other test classes reuse them. Time is driven through the main looper's
 * shadow and the shadow system clock. The @Before hook clears the static interstitial manager so
 * no test inherits an ad from an earlier one.
 */
package com.mivorio.dev266856.app508469;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * Every wait in these tests goes through this shadow rather than real time, except the short
     * sleeps that give the photo loader's thread a chance to run.
     */
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    @Before
    public void freshInterstitial() {
        // Being static, the field would otherwise carry an interstitial manager from a previous
        // test into this one.
        ActivityLifecycleHelper.interstitialAdManager = null;
    }

    static Gallery68273_Content openViewer(int position) {
        // The viewer is started with index_position as the page to open, just as the gallery's
        // click intent carries it.
        Intent intent = new Intent().putExtra("index_position", position);
        return Robolectric.buildActivity(Gallery68273_Content.class, intent).setup().get();
    }

    static View page(Gallery68273_Content viewer, int position) {
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        // The page view is reached through the adapter's fragment, and a fragment's getView is
        // null until its view has been created.
        return ((PhotoPagerAdapter) pager.getAdapter()).getFragment(position).getView();
    }

    /** Waits for the page's photo, which the loader decodes off the main thread. */
    ImageViewTouch loadedImage(Gallery68273_Content viewer, int position) throws InterruptedException {
        ImageViewTouch image = (ImageViewTouch) page(viewer, position).findViewById(R.id.image);
        // Polls up to 500 times, 10 ms apart: the sleep gives the loader's thread time, and idle
        // runs whatever it posted back. The view is returned even if no drawable arrived, so the
        // caller's later assertions fail instead of this loop.
        for (int tries = 0; tries < 500 && image.getDrawable() == null; tries++) {
            Thread.sleep(10);
            mainLooper.idle();
        }
        return image;
    }

    private static MotionEvent event(long downTime, long time, int action, float... xy) {
        // xy holds x,y pairs, one per pointer, with ids 0, 1 and so on in order. For example
        // (110,200, 210,200) puts pointer 0 at (110,200) and pointer 1 at (210,200). An odd
        // trailing value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1F;
        }
        // The overload with explicit pointer arrays: metaState and buttonState are 0, both
        // precisions are 1, and deviceId, edgeFlags, source and flags are 0.
        return MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1F, 1F, 0, 0, 0, 0);
    }

    private void tap(View view, long at) {
        // A down and an up at (100,100), 10 ms apart. Times are stamped from at rather than read
        // from the clock, so two taps 100 ms apart form a double tap.
        view.dispatchTouchEvent(event(at, at, MotionEvent.ACTION_DOWN, 100F, 100F));
        view.dispatchTouchEvent(event(at, at + 10, MotionEvent.ACTION_UP, 100F, 100F));
    }

    /** Runs the zoom and pan animations frame by frame on the test clock. */
    private void runAnimations() {
        // Each turn moves the clock 20 ms, about one frame, then runs one task. An animation that
        // reposts itself keeps the looper busy until it ends.
        while (!mainLooper.isIdle()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            mainLooper.runOneTask();
        }
    }

    private void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, fromX, 200F));
        for (int step = 1; step <= 10; step++) {
            // Ten evenly spaced moves, 20 ms apart. From 300 to 260, for example, each step moves
            // 4 px, and the up follows 20 ms after the last move.
            float x = fromX + (toX - fromX) * step / 10;
            view.dispatchTouchEvent(event(t, t + step * 20, MotionEvent.ACTION_MOVE, x, 200F));
        }
        view.dispatchTouchEvent(event(t, t + 220, MotionEvent.ACTION_UP, toX, 200F));
        runAnimations();
    }

    private static float translateX(ImageViewTouch image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // MTRANS_X is the photo's horizontal offset in the image matrix; a smaller value means the
        // photo sits further left.
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void thumbnailTapOpensTheViewerAfterTheInterstitial() {
        Gallery68273 gallery = Robolectric.buildActivity(Gallery68273.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.gridview);
        // Clicking cell 1 first shows the interstitial, so no activity starts until the looper
        // runs the ad's posted load and close.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertNull(shadowOf(gallery).getNextStartedActivity());
        mainLooper.idle();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery68273_Content.class.getName(), started.getComponent().getClassName());

        Gallery68273_Content viewer = Robolectric.buildActivity(Gallery68273_Content.class, started).setup().get();
        // The viewer opens on the tapped cell: position 1 becomes the current item, and its title
        // reads Green.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("Green", ((TextView) page(viewer, 1).findViewById(R.id.title)).getText().toString());
        // The home item returns to the gallery by starting it with a new intent.
        assertTrue(shadowOf(viewer).clickMenuItem(android.R.id.home));
        assertEquals(Gallery68273.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void singleTapHidesAndShowsTheOverlayOnLivePages() throws Exception {
        Gallery68273_Content viewer = openViewer(0);
        ImageViewTouch image = loadedImage(viewer, 0);
        tap(image, SystemClock.uptimeMillis());
        // Waiting past the double-tap timeout lets the gesture detector confirm a single tap,
        // which is only delivered after that wait.
        mainLooper.idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
        assertFalse(viewer.overlayVisible);
        assertEquals(View.GONE, page(viewer, 0).findViewById(R.id.overlay).getVisibility());
        // Page 1 is hidden as well, so the overlay state reaches each live page, not only the one
        // tapped.
        assertEquals(View.GONE, page(viewer, 1).findViewById(R.id.overlay).getVisibility());

        tap(image, SystemClock.uptimeMillis());
        mainLooper.idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
        assertTrue(viewer.overlayVisible);
        assertEquals(View.VISIBLE, page(viewer, 1).findViewById(R.id.overlay).getVisibility());
    }

    @Test
    public void pinchZoomsBySpanRatio() throws Exception {
        ImageViewTouch image = loadedImage(openViewer(0), 0);
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, 110F, 200F));
        // Second pointer down, with index 1 in the action's pointer-index bits. The span between
        // the two fingers grows from 100 (110 to 210) to 150 and then 200, and 200 / 100 gives the
        // expected scale of 2.
        image.dispatchTouchEvent(event(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110F, 200F, 210F, 200F));
        image.dispatchTouchEvent(event(t, t + 20, MotionEvent.ACTION_MOVE, 85F, 200F, 235F, 200F));
        image.dispatchTouchEvent(event(t, t + 30, MotionEvent.ACTION_MOVE, 60F, 200F, 260F, 200F));
        // Checked mid-gesture so the zoom is known to come from the scale detector, not from a
        // double tap.
        assertTrue(image.scaleDetector.isInProgress());
        image.dispatchTouchEvent(event(t, t + 40, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60F, 200F, 260F, 200F));
        image.dispatchTouchEvent(event(t, t + 50, MotionEvent.ACTION_UP, 60F, 200F));
        assertFalse(image.scaleDetector.isInProgress());
        assertEquals(2F, image.getScale(), 0.01F);
    }

    @Test
    public void doubleTapStepsUpToTheMaximumThenBackToOne() throws Exception {
        ImageViewTouch image = loadedImage(openViewer(0), 0);
        // Expected scale after each successive double tap: one step up each time until 4, then
        // back to 1.
        float[] expected = {2F, 3F, 4F, 1F};
        for (float scale : expected) {
            long t = SystemClock.uptimeMillis();
            tap(image, t);
            // The second tap comes 100 ms after the first, within the double-tap timeout.
            tap(image, t + 100);
            runAnimations();
            assertEquals(scale, image.getScale(), 0.01F);
            // The one-second gap keeps the next pair's first tap from pairing with this pair's
            // last tap.
            mainLooper.idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void zoomedPhotoPansToItsEdgeBeforeThePageTurns() throws Exception {
        Gallery68273_Content viewer = openViewer(0);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        ImageViewTouch image = loadedImage(viewer, 0);
        long t = SystemClock.uptimeMillis();
        // The double tap zooms to 2, making the photo wider than the page so it can scroll both
        // ways.
        tap(image, t);
        tap(image, t + 100);
        runAnimations();
        float before = translateX(image);
        assertTrue(image.canScrollHorizontally(1));
        assertTrue(image.canScrollHorizontally(-1));

        // A 40 px drag left pans the zoomed photo instead of the pager: the page stays at 0 and
        // the offset drops.
        drag(pager, 300F, 260F);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(translateX(image) < before);

        // A 280 px drag runs the photo to its edge, and the pager then turns to page 1.
        drag(pager, 300F, 20F);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void flingCarriesTheZoomedPhotoOnToItsEdge() throws Exception {
        ImageViewTouch image = loadedImage(openViewer(0), 0);
        long t = SystemClock.uptimeMillis();
        // A drag whose down went elsewhere reaches the image with no first event.
        for (int step = 0; step < 5; step++) {
            image.dispatchTouchEvent(event(t, t + step * 20, MotionEvent.ACTION_MOVE, 150F + step * 25, 200F));
        }
        // The headless drag ends here; the double tap that follows must still zoom normally.
        image.dispatchTouchEvent(event(t, t + 80, MotionEvent.ACTION_UP, 250F, 200F));
        tap(image, t + 100);
        tap(image, t + 200);
        runAnimations();
        float before = translateX(image);
        drag(image, 250F, 150F);
        // The finger moved 100 px, so an offset change of more than 100 shows the fling carried
        // the photo further, on to its right edge, where it can no longer scroll right.
        assertTrue(before - translateX(image) > 100F);
        assertFalse(image.canScrollHorizontally(1));
    }
}
