// Stand-in for the smart-location library (io.nlopez.smartlocation), which no registry serves:
// only what the app calls, with fixes from Play services' fused location provider; see README.
package io.nlopez.smartlocation.location.providers;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.location.config.LocationParams;

/**
 * Takes fixes from Play services' fused location provider; needs the location permission.
 */
public class LocationGooglePlayServicesProvider {
    private boolean checkLocationSettings;

    /**
     * Kept for the caller: the app checks the location settings itself before it starts.
     */
    public void setCheckLocationSettings(boolean checkLocationSettings) {
        // Only stored; unlike the library's provider, start never checks location settings with
        // it.
        this.checkLocationSettings = checkLocationSettings;
    }

    @SuppressWarnings("MissingPermission")
    public void start(Context context, LocationParams params, boolean oneFix, final OnLocationUpdatedListener listener) {
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(
                params.toLocationRequest(oneFix), new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult result) {
                        for (Location location : result.getLocations()) {
                            listener.onLocationUpdated(location);
                        }
                    }
                }, Looper.getMainLooper());
    }
}
