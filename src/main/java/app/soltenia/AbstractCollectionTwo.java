/*
 * Abstract base pairing Collection with the KMutableCollection marker; declares no members.
 */
package app.soltenia;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class AbstractCollectionTwo implements Collection, KMutableCollection {}
