// Stand-in for the smart-location library (io.nlopez.smartlocation), which no registry serves:
// only what the app calls, with fixes from Play services' fused location provider; see README.
package io.nlopez.smartlocation.geofencing.utils;

/**
 * A geofence transition; the app only names the type in its listener.
 */
public class TransitionGeofence {
}
