package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for the trace SDK's TraceStatusListener: receives each batch of located points with
 * the corrected points of the trace, or an error text with empty lists.
 */
public interface TraceStatusListener {

    void onTraceStatus(List<TraceLocation> locations, List<LatLng> rectifications, String errorInfo);
}
