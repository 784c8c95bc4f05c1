// Stand-in for the Facebook SDK's ProfileTracker (sign-in service): tracks from creation until
// stopTracking, told of each change of the current Profile.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileTracker {
    private static final List<ProfileTracker> trackers = new ArrayList<>();

    public ProfileTracker() {
        synchronized (trackers) {
            trackers.add(this);
        }
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void stopTracking() {
        synchronized (trackers) {
            trackers.remove(this);
        }
    }

    static void profileChanged(Profile oldProfile, Profile currentProfile) {
        List<ProfileTracker> tracking;
        synchronized (trackers) {
            tracking = new ArrayList<>(trackers);
        }
        for (ProfileTracker tracker : tracking) {
            // Called synchronously here; the SDK notifies by local broadcast.
            tracker.onCurrentProfileChanged(oldProfile, currentProfile);
        }
    }
}
