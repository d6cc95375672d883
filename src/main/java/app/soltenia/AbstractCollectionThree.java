package app.soltenia;

import java.util.Collection;

import markers.MutableCollectionMarker;

/**
 * Empty base; concrete subclasses implement the whole Collection interface.
 */
public abstract class AbstractCollectionThree implements Collection, MutableCollectionMarker {}
