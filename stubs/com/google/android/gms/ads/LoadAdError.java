/* Stand-in for the ads SDK's LoadAdError: why an ad did not load. */
package com.google.android.gms.ads;

/**
 * Does not extend AdError, unlike the SDK's LoadAdError.
 */
public class LoadAdError {
}
