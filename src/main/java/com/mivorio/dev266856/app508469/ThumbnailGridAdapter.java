/*
 * Adapter for the thumbnail grid, with one cell per name in the photo index array, read once in
 * the constructor. Cells are recycled through a ThumbnailHolder tag. Each thumbnail is requested
 * from AsyncImageLoader with its asset path set as the image view's tag, so a late load is applied
 * only to a view still showing that path.
 */
package com.mivorio.dev266856.app508469;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ThumbnailGridAdapter extends BaseAdapter
{

    public ThumbnailGridAdapter(Gallery68273 gallery, Context context)
    {
        imageLoader = null;
        indexArrayId = R.array.Gallery68273_photo_index_files;
        this.gallery = gallery;
        resources = this.gallery.getResources();
        photoIndexNames = resources.getStringArray(indexArrayId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = AsyncImageLoader.create(context);
    }

    @Override
    public final int getCount()
    {
        return photoIndexNames.length;
    }

    @Override
    public final Object getItem(int i)
    {
        // Items are not exposed: callers get null and work from the position, which is also the
        // id.
        return null;
    }

    @Override
    public final long getItemId(int i)
    {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        if (i < 0)
        {
            return null;
        }
        if (view == null)
        {
            ThumbnailHolder holder = null;
            if (inflater != null)
            {
                // The parent supplies the layout params, but attachToRoot is false because the
                // grid adds the view itself.
                view = inflater.inflate(R.layout.index_grid_entry, viewgroup, false);
                if (view != null)
                {
                    holder = new ThumbnailHolder();
                    holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
                    // Fixes each thumbnail to a square of galleryItemSize.
                    holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.galleryItemSize, gallery.galleryItemSize));
                    view.setTag(holder);
                }
            }
        }
        if (view == null)
        {
            return view;
        }
        ThumbnailHolder tagHolder = (ThumbnailHolder)view.getTag();
        if (tagHolder != null && tagHolder.thumbnail != null)
        {
            String s = "Gallery68273/gallery_508469_266856_68273/" + photoIndexNames[i];
            ImageViewCallback callback = new ImageViewCallback(tagHolder.thumbnail, s);
            // The tag is set before loading so that the callback, which may fire later, can check
            // that the view still wants this path.
            tagHolder.thumbnail.setTag(s);
            BitmapDrawable drawable = imageLoader.load(s, callback);
            // A drawable returned at once is shown directly, and clearing the tag makes any later
            // callback skip this view.
            if (drawable != null)
            {
                tagHolder.thumbnail.setImageDrawable(drawable);
                tagHolder.thumbnail.setTag(null);
            }
        }
        return view;
    }

    final Gallery68273 gallery;
    private AsyncImageLoader imageLoader;
    int indexArrayId;
    private final LayoutInflater inflater;
    String photoIndexNames[];
    Resources resources;
    private Context context;
}
