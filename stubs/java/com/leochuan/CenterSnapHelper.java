// Stand-in for the carousel library's snap helper: snaps the nearest item to the centre.
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;

public class CenterSnapHelper extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
