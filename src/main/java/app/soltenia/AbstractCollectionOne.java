/*
 * Abstract base joining Java Collection with Kotlin's mutable-collection marker; adds no members.
 */
package app.soltenia;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class AbstractCollectionOne implements Collection, KMutableCollection {}
