// Stand-in for the smart-location library (io.nlopez.smartlocation), which no registry serves:
// only what the app calls, with fixes from Play services' fused location provider; see README.
package io.nlopez.smartlocation.location.config;

import com.google.android.gms.location.LocationRequest;

/**
 * How often and how precisely fixes are wanted.
 */
public class LocationParams {
    /**
     * Unlike the library, there are no preset params such as NAVIGATION or BEST_EFFORT.
     */
    private final LocationAccuracy accuracy;
    private final float distance;
    private final long interval;

    LocationParams(LocationAccuracy accuracy, float distance, long interval) {
        this.accuracy = accuracy;
        this.distance = distance;
        this.interval = interval;
    }

    /**
     * The Play services request for these parameters; with oneFix it ends after the first fix.
     */
    public LocationRequest toLocationRequest(boolean oneFix) {
        LocationRequest request = LocationRequest.create()
                .setPriority(accuracy.priority)
                .setInterval(interval)
                .setFastestInterval(interval)
                .setSmallestDisplacement(distance);
        return oneFix ? request.setNumUpdates(1) : request;
    }

    public static class Builder {
        private LocationAccuracy accuracy = LocationAccuracy.HIGH;
        private float distance;
        private long interval;

        public Builder setAccuracy(LocationAccuracy accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setDistance(float distance) {
            this.distance = distance;
            return this;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public LocationParams build() {
            return new LocationParams(accuracy, distance, interval);
        }
    }
}
