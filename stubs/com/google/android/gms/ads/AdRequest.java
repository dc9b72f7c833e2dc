/*
 * Stand-in for the ad service's request, which is not rebuilt here: the builder makes an empty
 * request that the stand-in AdView takes and ignores.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
