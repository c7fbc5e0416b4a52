/*
 * MultiTouchListener that accepts every step, so the tracker re-bases its start event after each
 * move.
 */
package com.mivorio.dev266856.app508469;

public class DefaultMultiTouchListener
    implements MultiTouchListener
{

    public DefaultMultiTouchListener()
    {
    }

    @Override
    public boolean onScale(MultiTouchTracker tracker)
    {
        return true;
    }
}
