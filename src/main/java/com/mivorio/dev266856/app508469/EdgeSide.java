/*
 * Three-valued side marker: none, left or right.
 */
package com.mivorio.dev266856.app508469;

enum EdgeSide
{

    NONE,
    LEFT,
    RIGHT
}
