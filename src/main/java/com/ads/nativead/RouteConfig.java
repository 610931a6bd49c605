/*
 * Describes a navigation route: a tag, a description, a route string, a single-top flag and a
 * target activity class. A Builder collects the values through its setters, and build() passes
 * them through a delegating constructor into the stored fields. Label, subtitle and icon go
 * through the constructor but are dropped there. EMPTY is one shared instance of a holder class
 * that has no members.
 */
package com.ads.nativead;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public final class RouteConfig {

   /**
    * Only the constructor writes these fields and no setters exist, so a config keeps its values
    * once built.
    */
   private String route;
   private String tag;
   private String description;
   private boolean singleTop;
   private Class<?> activityClass;
   public static final RouteConfig.EmptyHolder EMPTY = new RouteConfig.EmptyHolder((DefaultConstructorMarker)null);


   public final String getTag() {
      return this.tag;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getRoute() {
      return this.route;
   }

   public final boolean isSingleTop() {
      return this.singleTop;
   }

   public final Class<?> getActivityClass() {
      return this.activityClass;
   }

   // label, subtitle and icon are accepted but not stored.
   public RouteConfig(@Nullable String tag, @Nullable String label, String subtitle, @Nullable String description, @DrawableRes Integer icon, String route, boolean singleTop, Class<?> activityClass) {

      // No checks are made, so any of the stored references may be null.
      this.tag = tag;
      this.description = description;
      this.route = route;
      this.singleTop = singleTop;
      this.activityClass = activityClass;
   }

   /**
    * Each builder field is read once, at this moment. Changing the builder later does not affect a
    * config that was already built.
    */
   public RouteConfig(RouteConfig.Builder builder) {
      this(builder.getTag(), builder.getLabel(), builder.getSubtitle(), builder.getDescription(), builder.getIcon(), builder.getRoute(), builder.isSingleTop(), builder.getActivityClass());
   }

   /**
    * Fields start out null or false. Label and icon have no setters, so through this builder they
    * stay null.
    */
   public static final class Builder {
      private String description;
      @DrawableRes
      private Integer icon;
      private Class<?> activityClass;
      private boolean singleTop;
      private String route;
      private String label;
      private String subtitle;
      private String tag;

      public final String getDescription() {
         return this.description;
      }

      public final void setDescription(String description) {
         this.description = description;
      }

      public final Integer getIcon() {
         return this.icon;
      }

      public final Class<?> getActivityClass() {
         return this.activityClass;
      }

      public final boolean isSingleTop() {
         return this.singleTop;
      }

      public final void setSingleTop(boolean singleTop) {
         this.singleTop = singleTop;
      }

      public final String getRoute() {
         return this.route;
      }

      public final void setRoute(String route) {
         this.route = route;
      }

      public final String getLabel() {
         return this.label;
      }

      /**
       * Every call creates a new config from the builder's current state, so one builder can
       * produce several configs with different settings.
       */
      public final RouteConfig build() {
         return new RouteConfig(this);
      }

      public final String getSubtitle() {
         return this.subtitle;
      }

      public final void setSubtitle(String subtitle) {
         this.subtitle = subtitle;
      }

      public final String getTag() {
         return this.tag;
      }

      public final void setTag(String tag) {
         this.tag = tag;
      }

      public final void setActivityClass(Class<?> activityClass) {
         this.activityClass = activityClass;
      }
   }

   /**
    * Holds no state. The public constructor takes a marker that it ignores and delegates to the
    * private no-argument constructor.
    */
   public static final class EmptyHolder {
      public EmptyHolder(DefaultConstructorMarker marker) {
         this();
      }

      private EmptyHolder() {
      }
   }
}
