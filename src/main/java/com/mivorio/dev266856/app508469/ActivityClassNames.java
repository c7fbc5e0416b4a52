package com.mivorio.dev266856.app508469;

import android.content.Context;

/**
 * The class names behind the action bar's navigation list, in the order of its titles.
 */
final class ActivityClassNames implements ClassNamesProvider {
    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.activity_000_class_names);
    }
}
