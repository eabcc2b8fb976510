/*
 * Stand-in for the Mobile Ads AdMobAdapter (ads are not rebuilt here): only the class that ad
 * request extras are keyed by.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
