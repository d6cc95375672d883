package com.google.android.ump;

/** Stand-in for the consent SDK's consent information: whether ads may be requested. */
public interface ConsentInformation {
    /** Told when the consent information has been brought up to date. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when bringing the consent information up to date failed. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }

    boolean canRequestAds();
}
