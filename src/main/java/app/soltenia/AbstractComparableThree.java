/*
 * Abstract base implementing raw Comparable; compareTo comes from subclasses.
 */
package app.soltenia;

public abstract class AbstractComparableThree implements Comparable {}
