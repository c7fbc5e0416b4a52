/*
 * Single-method contract that returns an array of strings for a given Context.
 */
package com.mivorio.dev266856.app508469;

import android.content.Context;

public interface ClassNamesProvider
{

    public abstract String[] getClassNamesArray(Context context);
}
