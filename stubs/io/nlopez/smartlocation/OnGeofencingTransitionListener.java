// Stand-in for the smart-location library (io.nlopez.smartlocation), which no registry serves:
// only what the app calls, with fixes from Play services' fused location provider; see README.
package io.nlopez.smartlocation;

import io.nlopez.smartlocation.geofencing.utils.TransitionGeofence;

public interface OnGeofencingTransitionListener {
    void onGeofenceTransition(TransitionGeofence transitionGeofence);
}
