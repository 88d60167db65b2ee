// Stand-in for the map SDK's ground overlay description.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class GroundOverlayOptions {
    private LatLng position;
    private BitmapDescriptor image;
    private float transparency;

    public GroundOverlayOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }
}
