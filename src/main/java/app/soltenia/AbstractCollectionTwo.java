package app.soltenia;

import java.util.Collection;

import markers.MutableCollectionMarker;

/**
 * No members here; subclasses provide all Collection methods plus the mutable marker.
 */
public abstract class AbstractCollectionTwo implements Collection, MutableCollectionMarker {}
