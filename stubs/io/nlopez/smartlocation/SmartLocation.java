// Stand-in for the smart-location library (io.nlopez.smartlocation), which no registry serves:
// only what the app calls, with fixes from Play services' fused location provider; see README.
package io.nlopez.smartlocation;

import android.content.Context;

import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

/**
 * Entry point: SmartLocation.with(context).location(provider).oneFix().config(params).start(listener).
 */
public class SmartLocation {
    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context.getApplicationContext());
    }

    public LocationControl location(LocationGooglePlayServicesProvider provider) {
        return new LocationControl(provider);
    }

    public class LocationControl {
        private final LocationGooglePlayServicesProvider provider;
        private LocationParams params = new LocationParams.Builder().build();
        private boolean oneFix;

        LocationControl(LocationGooglePlayServicesProvider provider) {
            this.provider = provider;
        }

        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        public void start(OnLocationUpdatedListener listener) {
            // Asks for fused updates on the main looper and keeps no handle, so without oneFix
            // they never end; the library's LocationControl has stop().
            provider.start(context, params, oneFix, listener);
        }
    }
}
