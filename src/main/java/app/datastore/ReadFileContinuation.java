/*
 * Resumption frame for DataStoreCore.readFromFile, with a FileInputStream field that can hold an
 * open stream across a suspension. invokeSuspend saves the result, sets the sign bit of label, and
 * calls readFromFile again.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class ReadFileContinuation extends ContinuationImpl {
    public int label;
    public final DataStoreCore owner;
    public Object result;
    public FileInputStream stream;
    public DataStoreCore store;

    public ReadFileContinuation(DataStoreCore dataStoreCore, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFromFile(this);
    }
}
