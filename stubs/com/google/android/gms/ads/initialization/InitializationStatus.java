// Stand-in for the Google Mobile Ads initialisation status; there are no adapters to report on.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
