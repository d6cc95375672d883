/*
 * Abstract base implementing raw Comparable; declares nothing, leaving compareTo abstract.
 */
package app.soltenia;

public abstract class AbstractComparableTwo implements Comparable {}
