/*
 * Immutable route settings built through Builder: each setter stores one value, and build copies
 * the current target class, path and group into a new UserProfile, so later setter calls leave
 * profiles already built unchanged.
 */
package com.ads.nativead;

/**
 * The app's route config, built at start (BaseApplication.initRouterConfig): the launcher class, the
 * route path and the route group, read by Router when it opens the user and profile routes.
 */
public final class UserProfile {

    /**
     * A single shared Route marker; Route's private constructor allows no other instance.
     */
    public static final Route ROUTE = new Route();

    private final Class<?> targetClass;
    private final String path;
    private final String group;

    private UserProfile(Builder builder) {
        this.targetClass = builder.targetClass;
        this.path = builder.path;
        this.group = builder.group;
    }

    /** The route path handed on by Router.openUserRoute. */
    public String getUserId() {
        return path;
    }

    /** The route group handed on by Router.openProfileRoute. */
    public String getProfileId() {
        return group;
    }

    /** Marker for the route config kind. */
    public static final class Route {
        private Route() {
        }
    }

    public static final class Builder {
        /**
         * Fields left unset stay null and are copied as null. The setters return nothing, so they
         * are called as separate statements rather than chained.
         */
        private Class<?> targetClass;
        private String path;
        private String group;

        public void setTargetClass(Class<?> targetClass) {
            this.targetClass = targetClass;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public UserProfile build() {
            return new UserProfile(this);
        }
    }
}
