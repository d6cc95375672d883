package com.google.android.ump;

/** Stand-in for the consent SDK's request parameters and their builder: whether the user is under the age of consent. */
public class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(int variant) {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
