// Stand-in: the consent SDK's request parameters (not served).
package com.google.android.ump;

public class ConsentRequestParameters {

    /**
     * No setters, unlike the SDK's builder, which has options such as under-age tagging.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
