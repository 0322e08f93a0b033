package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the search SDK's GeocodeSearch (a server): the lookup is handed to the device's
 * own geocoder (android.location.Geocoder) on a background thread, and the places it finds come
 * back to the listener on the main thread with code 1000. A device without a geocoder finds
 * nothing; a failed lookup comes back with CODE_LOOKUP_FAILED and no result.
 */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_LOOKUP_FAILED = 1900;
    private static final int MAX_RESULTS = 5;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GeocodeResult result = null;
                int code = CODE_SUCCESS;
                try {
                    result = new GeocodeResult(query, search(query));
                } catch (IOException | IllegalArgumentException e) {
                    code = CODE_LOOKUP_FAILED;
                }
                final GeocodeResult answer = result;
                final int rCode = code;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onGeocodeSearched(answer, rCode);
                        }
                    }
                });
            }
        }, "GeocodeSearch").start();
    }

    private List<GeocodeAddress> search(GeocodeQuery query) throws IOException {
        List<GeocodeAddress> found = new ArrayList<>();
        if (!Geocoder.isPresent()) {
            return found;
        }
        String name = (TextUtils.isEmpty(query.getCity()) ? "" : query.getCity())
                + (TextUtils.isEmpty(query.getLocationName()) ? "" : query.getLocationName());
        List<Address> addresses = new Geocoder(mContext).getFromLocationName(name, MAX_RESULTS);
        if (addresses != null) {
            for (Address address : addresses) {
                StringBuilder text = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    text.append(address.getAddressLine(i));
                }
                found.add(new GeocodeAddress(new LatLonPoint(address.getLatitude(), address.getLongitude()), text.toString()));
            }
        }
        return found;
    }
}
