// Stand-in for the Baidu Map SDK's MapStatusUpdate (SDK not served): a new status to apply to a map.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus mStatus;

    MapStatusUpdate(MapStatus status) {
        mStatus = status;
    }
}
