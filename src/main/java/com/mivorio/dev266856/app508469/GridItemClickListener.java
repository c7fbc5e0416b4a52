/*
 * Opens the gallery's content screen at the tapped grid position, passing the position as the
 * "index_position" extra.
 */
package com.mivorio.dev266856.app508469;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener
    implements AdapterView.OnItemClickListener
{

    final Gallery68273 gallery;

    GridItemClickListener(Gallery68273 gallery)
    {
        this.gallery = gallery;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        try
        {
            // The class is looked up by name at run time; if it cannot be found, the catch below
            // leaves the click with no effect.
            Class contentClass = Class.forName("com.mivorio.dev266856.app508469.Gallery68273_Content");
            Intent intent = new Intent(gallery, contentClass);
            // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is reused and the
            // activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            AdLauncher.launch(gallery, intent);
        }
        catch (ClassNotFoundException e) { }
    }
}
