/*
 * Holds one wallpaper's image string, which CustomAdapter hands to Picasso to load.
 */
package com.lorbenor.ertugrulwallpapers;

public class Custom_Items {

    private String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
