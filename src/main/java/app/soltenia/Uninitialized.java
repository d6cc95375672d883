/*
 * Sentinel object marking a lazy value not yet computed, compared by identity.
 */
package app.soltenia;

public final class Uninitialized {
    public static final Uninitialized UNINITIALIZED = new Uninitialized();
}
