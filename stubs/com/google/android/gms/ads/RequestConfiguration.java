// Stand-in: the ads SDK's request configuration (not served).
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    public Builder toBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Ignores the rating, which the SDK's builder would keep.
         */
        public Builder setMaxAdContentRating(String rating) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
