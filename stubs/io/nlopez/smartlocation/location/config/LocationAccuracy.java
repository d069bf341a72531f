// Stand-in for the smart-location library (io.nlopez.smartlocation), which no registry serves:
// only what the app calls, with fixes from Play services' fused location provider; see README.
package io.nlopez.smartlocation.location.config;

import com.google.android.gms.location.LocationRequest;

public enum LocationAccuracy {
    /**
     * Only HIGH, unlike the library.
     */
    HIGH(LocationRequest.PRIORITY_HIGH_ACCURACY);

    final int priority;

    LocationAccuracy(int priority) {
        this.priority = priority;
    }
}
