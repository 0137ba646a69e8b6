/*
 * Single click callback that receives the view that was tapped.
 */
package com.sysafen.line.interfaces;

import android.view.View;

public interface SpanClickListener {

    void onClick(View view);
}
