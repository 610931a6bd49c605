// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

/** Parameters of the content web view (CpuAdView). */
public class CPUWebAdRequestParam {
    private final CpuLpFontSize lpFontSize;
    private final String city;
    private final String customUserId;

    /**
     * CpuAdView here drops this param, so font size, city and user id change nothing.
     */
    private CPUWebAdRequestParam(Builder builder) {
        this.lpFontSize = builder.lpFontSize;
        this.city = builder.city;
        this.customUserId = builder.customUserId;
    }

    public static class Builder {
        private CpuLpFontSize lpFontSize;
        private String city;
        private String customUserId;

        public Builder setLpFontSize(CpuLpFontSize lpFontSize) {
            this.lpFontSize = lpFontSize;
            return this;
        }

        public Builder setCityIfLocalChannel(String city) {
            this.city = city;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
