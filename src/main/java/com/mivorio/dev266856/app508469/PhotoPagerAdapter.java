/*
 * Pager adapter that builds one PhotoViewerFragment per entry of the photo files array, taking the
 * title and caption at the same index. It remembers each live page through a WeakReference keyed
 * by position. instantiateItem records the reference, destroyItem clears it and getFragment reads
 * it, so callers can reach a visible page without keeping it alive.
 */
package com.mivorio.dev266856.app508469;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter
{

    public PhotoPagerAdapter(Gallery68273_Content content, FragmentManager fragmentManager)
    {
        super(fragmentManager);
        fragmentRefs = new HashMap();
        this.content = content;
    }

    public final Fragment getFragment(int i)
    {
        Fragment fragment = null;
        // Returns null when the position was never shown, was destroyed or its fragment has been
        // collected.
        WeakReference reference = (WeakReference)fragmentRefs.get(i);
        if (reference != null)
        {
            fragment = (Fragment)reference.get();
        }
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        super.destroyItem(viewgroup, i, obj);
        WeakReference reference = (WeakReference)fragmentRefs.get(i);
        if (reference != null)
        {
            // The entry stays in the map but is cleared, so getFragment returns null for that
            // position afterwards.
            reference.clear();
        }
    }

    @Override
    public final int getCount()
    {
        // The titles and captions arrays must have at least this many entries, since getItem
        // indexes them by the same position.
        return content.getResources().getStringArray(R.array.Gallery68273_photo_files).length;
    }

    @Override
    public final Fragment getItem(int i)
    {
        Fragment fragment = null;
        Resources resources = content.getResources();
        if (resources != null)
        {
            String files[] = resources.getStringArray(R.array.Gallery68273_photo_files);
            String titles[] = resources.getStringArray(R.array.Gallery68273_photo_titles);
            String captions[] = resources.getStringArray(R.array.Gallery68273_photo_captions);
            if (files != null && titles != null && captions != null)
            {
                String s = "Gallery68273/gallery_508469_266856_68273/" + files[i];
                // The overlay flags are read at this point, so later changes to them do not reach
                // fragments that are already built.
                fragment = PhotoViewerFragment.newInstance(s, titles[i], captions[i], content.overlayVisible, content.overlayEnabled);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewgroup, int i)
    {
        Object item = super.instantiateItem(viewgroup, i);
        if (item != null)
        {
            // The cast requires every page to be a PhotoViewerFragment, which is what getItem
            // creates.
            PhotoViewerFragment fragment = (PhotoViewerFragment)item;
            WeakReference reference = (WeakReference)fragmentRefs.get(i);
            if (reference != null)
            {
                reference.clear();
            }
            fragmentRefs.put(i, new WeakReference(fragment));
        }
        return item;
    }

    final Gallery68273_Content content;
    private Map fragmentRefs;
}
