/*
 * Abstract base joining Java Collection with Kotlin's mutable-collection marker; declares nothing
 * itself.
 */
package app.soltenia;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class AbstractCollectionFour implements Collection, KMutableCollection {}
