package com.mivorio.dev266856.app508469;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MemoryImageCache implements ImageCache {
    /**
     * Soft references let the VM reclaim bitmaps under memory pressure, so a present key can yield
     * null. Synchronized, since the loader's worker puts while the caller's thread reads.
     */
    private final Map entries = Collections.synchronizedMap(new HashMap());

    @Override
    public final Bitmap get(String path) {
        // Callers must check contains first. For an absent key the unwrap throws a
        // NullPointerException.
        return (Bitmap) ((SoftReference) this.entries.get(path)).get();
    }

    @Override
    public final void put(String path, Bitmap bitmap) {
        this.entries.put(path, new SoftReference(bitmap));
    }

    @Override
    public final boolean contains(String path) {
        return this.entries.containsKey(path);
    }
}
