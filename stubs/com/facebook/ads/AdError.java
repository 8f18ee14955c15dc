/* Stand-in for Facebook Audience Network, an ad service that is not served here: no ad server, so no ad is ever served. */
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
