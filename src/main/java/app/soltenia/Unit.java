/*
 * Single shared no-value object whose text form reads kotlin.Unit.
 */
package app.soltenia;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}
