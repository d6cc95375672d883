/*
 * Resumption frame for DataStoreCore.writeToFile, with a file slot and two FileOutputStream slots.
 * invokeSuspend records the result, sets the sign bit of label to mark a resumption, and calls
 * writeToFile again with this frame and a null second argument.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteFileContinuation extends ContinuationImpl {
    public int label;
    public final DataStoreCore owner;
    public Object result;
    public File file;
    public FileOutputStream outStream;
    public FileOutputStream stream;
    public DataStoreCore store;

    public WriteFileContinuation(DataStoreCore dataStoreCore, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeToFile(this, null);
    }
}
