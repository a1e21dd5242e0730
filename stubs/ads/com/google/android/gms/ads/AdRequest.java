package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request (play-services-ads is not served here). It only
 * carries what Adapter.Citazioni sets on it and never reaches an ad server.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
