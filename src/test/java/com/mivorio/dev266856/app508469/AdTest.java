/*
 * Checks under Robolectric that a banner added by the ad network's show call is hidden once 21
 * seconds pass on a 320×480 dp screen but stays on an 800×1280 dp one, and that an AudioItem
 * written to a Parcel reads back through its CREATOR. Both banner tests share showBanner, which
 * does the setup, the first visibility check and the clock advance, so each test only asserts the
 * final state.
 */
package com.mivorio.dev266856.app508469;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private View showBanner() {
        Gallery68273 gallery = Robolectric.buildActivity(Gallery68273.class).setup().get();
        LinearLayout contentLayout = (LinearLayout) gallery.findViewById(R.id.contentLayout);
        assertTrue(new LeadBoltAdNetwork().show(gallery, contentLayout, SlideDirection.UP));
        // The banner is taken as the layout's last child, so show is expected to append it after
        // the layout's existing children.
        View banner = contentLayout.getChildAt(contentLayout.getChildCount() - 1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // 21000 ms is one second past the twenty-second mark the test names, so a task posted for
        // exactly 20 s has run, since idleFor runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(21000));
        return banner;
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void bannerSlidesOutAfterTwentySecondsOnASmallScreen() {
        assertEquals(View.GONE, showBanner().getVisibility());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    public void bannerStaysOnALargeScreen() {
        assertEquals(View.VISIBLE, showBanner().getVisibility());
    }

    @Test
    public void audioItemSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new AudioItem().writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must be rewound to 0 before
        // the CREATOR reads.
        parcel.setDataPosition(0);
        assertTrue(AudioItem.CREATOR.createFromParcel(parcel) instanceof AudioItem);
        parcel.recycle();
    }
}
