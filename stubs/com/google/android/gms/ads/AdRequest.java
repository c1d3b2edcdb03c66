// Stand-in: the ads SDK's ad request (not served).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Builds an empty request; the SDK's builder also takes request options.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
