// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

/** Parameters of a content request. */
public class CPUAdRequest {
    private final int downloadAppConfirmPolicy;
    private final String customUserId;

    private CPUAdRequest(Builder builder) {
        this.downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        this.customUserId = builder.customUserId;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
