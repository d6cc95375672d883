package app.soltenia;

import java.util.Collection;

import markers.MutableCollectionMarker;

/**
 * Declares nothing; subclasses implement Collection and inherit the mutable marker.
 */
public abstract class AbstractCollectionFour implements Collection, MutableCollectionMarker {}
