/*
 * Swaps a view already in the hierarchy for a newly inflated layout in the same slot of the same
 * parent.
 */
package com.mivorio.dev266856.app508469;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {
    public static View replaceView(final View view, int layoutId) {
        if (view != null) {
            final LayoutInflater layoutInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                final ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    final int index = parent.indexOfChild(view);
                    parent.removeView(view);
                    // Passing the parent with attachToRoot false gives the new view layout params
                    // from the parent without adding it, so it can be inserted at the old index
                    // and keep sibling order.
                    final View newView = layoutInflater.inflate(layoutId, parent, false);
                    parent.addView(newView, index);
                    return newView;
                }
            }
        }
        // Null when the view is null, no inflater is found or the view has no parent.
        return null;
    }
}
