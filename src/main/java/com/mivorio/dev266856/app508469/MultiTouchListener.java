/*
 * Receives each tracked two-pointer move; returning true re-bases the tracker's start event.
 */
package com.mivorio.dev266856.app508469;

public interface MultiTouchListener
{

    public abstract boolean onScale(MultiTouchTracker tracker);
}
