// Stand-in for the Google Mobile Ads SDK: the outcome of initialization; the stand-in has no adapters.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
