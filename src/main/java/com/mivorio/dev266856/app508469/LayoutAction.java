/*
 * Five named layout actions; the enum itself carries no behaviour.
 */
package com.mivorio.dev266856.app508469;

public enum LayoutAction
{

    Center,
    Move,
    Zoom,
    Layout,
    Reset;
}
