/*
 * Abstract base marking a Java Collection as a Kotlin mutable collection; empty body.
 */
package app.soltenia;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class AbstractCollectionThree implements Collection, KMutableCollection {}
