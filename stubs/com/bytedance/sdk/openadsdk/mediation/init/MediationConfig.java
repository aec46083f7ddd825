/*
 * Stand-in for the ad SDK (a service that is not rebuilt here): it starts, loads no ad, and
 * reports "no fill" through the listener that the caller gives it.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

public final class MediationConfig {
    public final MediationConfigUserInfoForSegment userInfoForSegment;

    private MediationConfig(MediationConfigUserInfoForSegment info) {
        userInfoForSegment = info;
    }

    public static final class Builder {
        private MediationConfigUserInfoForSegment info;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            this.info = info;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(info);
        }
    }
}
