/* Stand-in for Facebook Audience Network, an ad service that is not served here: no ad server, so no ad is ever served. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports onError at once in this stub.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad server: no ad to serve"));
        }
    }

    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
