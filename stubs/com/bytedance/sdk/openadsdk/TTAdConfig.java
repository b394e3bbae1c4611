// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; an ad service, not served by
// any registry reached here), with only the members the app calls. The settings are taken and not used.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    TTAdConfig() {
    }

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder asyncInit(boolean asyncInit) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
