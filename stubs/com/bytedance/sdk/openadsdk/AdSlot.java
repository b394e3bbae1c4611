// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; an ad service, not served by
// any registry reached here), with only the members the app calls. The request settings are taken and
// not used.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    AdSlot() {
    }

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
