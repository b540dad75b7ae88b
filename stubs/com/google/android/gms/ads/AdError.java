/* Stand-in for the ads SDK's AdError: why a full-screen ad could not be shown. */
package com.google.android.gms.ads;

/**
 * Holds no code, message or domain, unlike the SDK's AdError.
 */
public class AdError {
}
