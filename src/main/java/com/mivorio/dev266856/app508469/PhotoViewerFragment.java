/*
 * Builds one viewer page from its arguments bundle: the asset name, the title, the caption and the
 * two overlay flags. The host must be Gallery68273_Content, because a tap on the image calls its
 * toggleOverlay and the bitmap comes from its imageLoader. The image view is also registered for
 * the host's context menu. The bitmap is set from the loader's cache at once when it is there,
 * otherwise from the loader's callback.
 */
package com.mivorio.dev266856.app508469;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the viewer: the photo, zoomable, with its title and caption over it.
 */
public final class PhotoViewerFragment extends Fragment {
    private static final String ARG_ASSET = "asset";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_OVERLAY_VISIBLE = "overlay_visible";
    private static final String ARG_OVERLAY_ENABLED = "overlay_enabled";
    /**
     * Set in onCreateView; showOverlay dereferences it, so it must not run before the page's view
     * exists.
     */
    private View overlay;

    static PhotoViewerFragment newInstance(String asset, String title, String caption,
            boolean overlayVisible, boolean overlayEnabled) {
        Bundle args = new Bundle();
        args.putString(ARG_ASSET, asset);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_OVERLAY_VISIBLE, overlayVisible);
        args.putBoolean(ARG_OVERLAY_ENABLED, overlayEnabled);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        // Kept in the arguments bundle rather than in fields, so the framework restores the values
        // when it re-creates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws if any other activity hosts this fragment.
        final Gallery68273_Content content = (Gallery68273_Content) getActivity();
        Bundle args = getArguments();
        View page = inflater.inflate(R.layout.photo_viewer_page, container, false);
        ((TextView) page.findViewById(R.id.title)).setText(args.getString(ARG_TITLE));
        ((TextView) page.findViewById(R.id.caption)).setText(args.getString(ARG_CAPTION));
        overlay = page.findViewById(R.id.overlay);
        // Applies the visibility chosen when the page was created, still gated by the enabled
        // flag.
        showOverlay(args.getBoolean(ARG_OVERLAY_VISIBLE));

        final ImageViewTouch image = (ImageViewTouch) page.findViewById(R.id.image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through the activity, so the shared flag flips and every live page
                // follows, not just this one.
                content.toggleOverlay();
            }
        });
        // The menu item uses the pager's current position, not the asset of this particular page.
        content.registerForContextMenu(image);
        // load returns a cached drawable, or null with the callback run later; both paths call
        // setImage.
        BitmapDrawable cached = content.imageLoader.load(args.getString(ARG_ASSET), new BitmapCallback() {
            @Override
            public void onImageLoaded(BitmapDrawable drawable) {
                image.setImage(drawable.getBitmap(), null, false);
            }
        });
        if (cached != null) {
            // A null matrix shows the photo fitted at scale 1; before layout, setImage waits for
            // the view to get a size.
            image.setImage(cached.getBitmap(), null, false);
        }
        return page;
    }

    /**
     * The overlay shows only while it is both visible and enabled.
     */
    void showOverlay(boolean visible) {
        boolean enabled = getArguments().getBoolean(ARG_OVERLAY_ENABLED);
        // Visible true with enabled false still gives GONE.
        overlay.setVisibility(visible && enabled ? View.VISIBLE : View.GONE);
    }
}
