package com.google.ads.mediation;

/** Stand-in for Google Mobile Ads' mediation adapter. */
public abstract class AbstractAdViewAdapter {
}
