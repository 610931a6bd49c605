// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.ad.nativeAd;

/** The view ids of a self-rendered native ad layout, handed to the SDK when registering the views. */
public class GMViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int decriptionTextId;
    public final int mainImageId;
    public final int iconImageId;
    public final int mediaViewId;
    public final int callToActionId;
    public final int sourceId;
    public final int logoLayoutId;

    private GMViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.decriptionTextId = builder.descriptionTextId;
        this.mainImageId = builder.mainImageId;
        this.iconImageId = builder.iconImageId;
        this.mediaViewId = builder.mediaViewId;
        this.callToActionId = builder.callToActionId;
        this.sourceId = builder.sourceId;
        this.logoLayoutId = builder.logoLayoutId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int descriptionTextId;
        private int mainImageId;
        private int iconImageId;
        private int mediaViewId;
        private int callToActionId;
        private int sourceId;
        private int logoLayoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public final Builder titleId(int id) {
            this.titleId = id;
            return this;
        }

        public final Builder descriptionTextId(int id) {
            this.descriptionTextId = id;
            return this;
        }

        public final Builder mainImageId(int id) {
            this.mainImageId = id;
            return this;
        }

        public final Builder iconImageId(int id) {
            this.iconImageId = id;
            return this;
        }

        public final Builder mediaViewIdId(int id) {
            this.mediaViewId = id;
            return this;
        }

        public final Builder callToActionId(int id) {
            this.callToActionId = id;
            return this;
        }

        public final Builder sourceId(int id) {
            this.sourceId = id;
            return this;
        }

        public final Builder logoLayoutId(int id) {
            this.logoLayoutId = id;
            return this;
        }

        public final GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
