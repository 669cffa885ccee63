// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so the SDK's settings are only its debug flag.
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {

    final boolean debug;

    private MIMOAdSdkConfig(boolean debug) {
        this.debug = debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig(debug);
        }
    }
}
