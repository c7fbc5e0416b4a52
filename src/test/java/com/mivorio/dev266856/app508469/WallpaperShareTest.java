/*
 * Tests the photo actions that leave the app. The gallery's context menu can set a photo as
 * wallpaper, which exports it to public Pictures, indexes it in MediaStore and offers a set-as
 * chooser. It can also share a photo through the app's content provider. From the viewer, a
 * long-press menu sets the wallpaper: WallpaperManagerShadow captures the bytes, and an
 * ACTION_WALLPAPER_CHANGED broadcast completes the flow. Context items are RoboMenuItems whose id
 * is the photo position and whose group picks the action.
 */
package com.mivorio.dev266856.app508469;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperShareTest {
    /**
     * Asset paths of the photos at positions 1 and 2; exported, shared and wallpaper bytes are
     * compared against them.
     */
    private static final String PHOTO_2 = "Gallery68273/gallery_508469_266856_68273/photo_2.jpg";
    private static final String PHOTO_3 = "Gallery68273/gallery_508469_266856_68273/photo_3.jpg";

    private static RoboMenuItem contextItem(int group, int position) {
        // The constructor argument becomes the item id, so the position travels in getItemId while
        // the group id selects the action.
        RoboMenuItem item = new RoboMenuItem(position);
        item.setGroupId(group);
        return item;
    }

    private static byte[] read(InputStream in) throws Exception {
        // The stream is closed even when reading throws.
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    @Test
    public void setAsWallpaperExportsThePhotoAndOffersSetAs() throws Exception {
        Gallery68273 gallery = Robolectric.buildActivity(Gallery68273.class).setup().get();
        // Group 1 on item 1 sets the second photo as wallpaper.
        assertTrue(gallery.onContextItemSelected(contextItem(1, 1)));

        // The exported file sits under public Pictures, and its bytes must match the asset
        // exactly.
        File exported = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Stickers for Camera360/wallpaper.jpg");
        assertArrayEquals(read(gallery.getAssets().open(PHOTO_2)), Files.readAllBytes(exported.toPath()));
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // The first insert into the resolver is the MediaStore row for the exported file, and its
        // DATA column holds the file's absolute path.
        ShadowContentResolver.InsertStatement indexed = shadowOf(gallery.getContentResolver()).getInsertStatements().get(0);
        assertEquals(exported.getAbsolutePath(), indexed.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        // The set-as data must be a row under the inserted URI: that URI, then a slash, then an
        // id.
        assertTrue(setAs.getData().toString().startsWith(indexed.getUri() + "/"));
    }

    @Test
    public void shareSendsTheAssetThroughTheAppsProvider() throws Exception {
        Gallery68273 gallery = Robolectric.buildActivity(Gallery68273.class).setup().get();
        // Group 3 on item 1 shares the second photo.
        assertTrue(gallery.onContextItemSelected(contextItem(3, 1)));

        Intent send = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Both the type and the bytes are read back through the resolver, so the provider must
        // serve the asset itself as image/jpeg.
        assertEquals("image/jpeg", gallery.getContentResolver().getType(stream));
        assertArrayEquals(read(gallery.getAssets().open(PHOTO_2)),
                read(gallery.getContentResolver().openInputStream(stream)));
    }

    /**
     * WallpaperManagerShadow replaces the platform's wallpaper manager, so setStream stores the
     * bytes in its static field.
     */
    @Test
    @Config(shadows = WallpaperManagerShadow.class)
    public void wallpaperChangeAfterTheViewersSetToastsAndRestarts() throws Exception {
        Gallery68273_Content viewer = ViewerTest.openViewer(2);
        long t = SystemClock.uptimeMillis();
        // A down with no up, held past the long-press timeout, opens the page's context menu as a
        // dialog.
        ViewerTest.page(viewer, 2).findViewById(R.id.image)
                .dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100F, 100F, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        AlertDialog contextMenu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(viewer.getString(R.string.photo_context_menu_wallpaper), contextMenu.getListView().getAdapter().getItem(0).toString());
        // Item 0 is the wallpaper entry. Choosing it streams photo 3, at position 2, to the
        // wallpaper manager and marks a set as pending.
        shadowOf(contextMenu).clickOnItem(0);
        assertTrue(viewer.wallpaperInProgress);
        assertArrayEquals(read(viewer.getAssets().open(PHOTO_3)), WallpaperManagerShadow.written);

        // With a set pending, the change broadcast shows the toast, clears the flag, restarts the
        // gallery and finishes the viewer.
        viewer.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(viewer.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.wallpaperInProgress);
        assertEquals(Gallery68273.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void wallpaperChangeWithNoSetPendingDoesNothing() {
        Gallery68273 gallery = Robolectric.buildActivity(Gallery68273.class).setup().get();
        // With no set pending, the same broadcast must show no toast and start nothing.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }
}
