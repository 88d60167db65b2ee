// Stand-in for SmartRefreshLayout 1.0.x's RefreshHeader: the view shown while a refresh runs.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
