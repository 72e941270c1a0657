// Stand-in for the carousel library's snap helper: snaps the nearest item to the centre.
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
