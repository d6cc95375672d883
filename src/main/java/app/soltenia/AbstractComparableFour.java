/*
 * Abstract base implementing raw Comparable; subclasses must supply compareTo themselves.
 */
package app.soltenia;

public abstract class AbstractComparableFour implements Comparable {}
