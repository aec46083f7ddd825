/*
 * Stand-in for the ad SDK (a service that is not rebuilt here): it starts, loads no ad, and
 * reports "no fill" through the listener that the caller gives it.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {
    public final String appId;
    public final TTCustomController customController;
    public final MediationConfig mediationConfig;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        customController = b.customController;
        mediationConfig = b.mediationConfig;
    }

    public static final class Builder {
        private String appId = "";
        private TTCustomController customController;
        private MediationConfig mediationConfig;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public Builder setMediationConfig(MediationConfig config) {
            this.mediationConfig = config;
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
