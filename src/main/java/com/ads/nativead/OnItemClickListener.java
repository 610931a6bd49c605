/*
 * Called by list rows with the tapped view, the row position and the tapped part.
 */
package com.ads.nativead;

import android.view.View;

/** Click on a list row; type tells which part of the row was tapped (1 the row, 2 its free-connect button). */
public interface OnItemClickListener {
    void onItemClick(View view, int position, int type);
}
