/*
 * Abstract base implementing raw Comparable, leaving compareTo to any subclass.
 */
package app.soltenia;

public abstract class AbstractComparableOne implements Comparable {}
