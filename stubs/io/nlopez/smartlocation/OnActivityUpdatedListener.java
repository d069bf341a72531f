// Stand-in for the smart-location library (io.nlopez.smartlocation), which no registry serves:
// only what the app calls, with fixes from Play services' fused location provider; see README.
package io.nlopez.smartlocation;

import com.google.android.gms.location.DetectedActivity;

public interface OnActivityUpdatedListener {
    void onActivityUpdated(DetectedActivity detectedActivity);
}
