// Stand-in for the map SDK's map controller: keeps the status and the markers, draws nothing.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private MapStatus status = new MapStatus(null, 12f);
    private final List<MarkerOptions> markers = new ArrayList<>();
    private boolean myLocationEnabled;

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
    }

    public void addOverlay(MarkerOptions options) {
        markers.add(options);
    }
}
