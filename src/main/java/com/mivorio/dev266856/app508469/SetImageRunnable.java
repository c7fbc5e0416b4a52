/*
 * Deferred call that hands the view a ZoomState's image and matrix along with an animate flag; the
 * matrix is read from the state when the call runs, not when it is created.
 */
package com.mivorio.dev266856.app508469;

final class SetImageRunnable
    implements Runnable
{

    SetImageRunnable(ImageViewTouchBase imageViewTouchBase, ZoomState zoomState, boolean flag)
    {
        view = imageViewTouchBase;
        state = zoomState;
        animate = flag;
    }

    @Override
    public final void run()
    {
        view.setImage(state.image, state.getMatrix(), animate);
    }

    final boolean animate;
    final ImageViewTouchBase view;
    final ZoomState state;
}
