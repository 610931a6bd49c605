/*
 * Keeps one process-wide UserProfile: Store.save replaces it, and getProfile reads it, giving null
 * until the first save. The field is volatile, so a save on one thread is seen by readers on other
 * threads.
 */
package com.ads.nativead;

/**
 * Holds the route config (UserProfile) saved at start for Router to read.
 */
public final class UserSession {

    public static final UserSession instance = new UserSession();

    private volatile UserProfile profile;

    private UserSession() {
    }

    public UserProfile getProfile() {
        return profile;
    }

    public static final class Store {
        private Store() {
        }

        public static void save(UserProfile profile) {
            instance.profile = profile;
        }
    }
}
