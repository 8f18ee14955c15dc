/* Stand-in for Facebook Audience Network, an ad service that is not served here: no ad server, so no ad is ever served. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
