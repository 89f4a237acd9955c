// Stand-in for the Google Mobile Ads error type; the stand-ins never fail to show an ad.
package com.google.android.gms.ads;

public class AdError {
}
