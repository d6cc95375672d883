/*
 * Resumption frame for MigrationRunner.runMigrations, with iterator and source fields that can
 * hold loop state. invokeSuspend saves the result, sets the sign bit of label, and calls
 * runMigrations again with null arguments and this frame.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.migration.MigrationRunner;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Serializable source;

    public Object result;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MigrationRunner.runMigrations(null, null, this);
    }
}
