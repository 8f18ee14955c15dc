/* Stand-in for Facebook Audience Network, an ad service that is not served here: no ad server, so no ad is ever served. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Requests nothing, unlike the real AdView.
     */
    public void loadAd() {
        // no ad server: the banner stays empty
    }

    public void destroy() {
        // no ad was loaded, so there is nothing to release
    }
}
