/*
 * Returns a new PreferenceStore built on the helper's context each time it is invoked; variant is
 * stored but has no effect on the result.
 */
package app.ads;

import app.prefs.PreferenceStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Builds the helper's preference store on first use. */
public final class PreferencesLoader extends Lambda implements Function0 {
    public final AdHelper helper;
    public final int variant;

    public PreferencesLoader(AdHelper helper, int variant) {
        super(0);
        this.helper = helper;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return new PreferenceStore(helper.context);
    }
}
