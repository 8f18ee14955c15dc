/* Stand-in for Facebook Audience Network, an ad service that is not served here: no ad server, so no ad is ever served. */
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
