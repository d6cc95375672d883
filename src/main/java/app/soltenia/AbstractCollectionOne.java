package app.soltenia;

import java.util.Collection;

import markers.MutableCollectionMarker;

/**
 * Declares no members; subclasses implement every Collection method and carry the marker.
 */
public abstract class AbstractCollectionOne implements Collection, MutableCollectionMarker {}
