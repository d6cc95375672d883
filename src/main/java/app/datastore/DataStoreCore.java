package app.datastore;

import androidx.datastore.core.Serializer;

import app.actor.SimpleActor;
import app.callbacks.CompletionCallback;
import app.collectors.DataCollector;
import app.coroutines.CompletableDeferredImpl;
import app.migration.MigrationRunner;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One value kept in one file through a Serializer. The file is read on first use (a missing file
 * gives the serializer's default value), then the migrations run once. Reads and updates go one at
 * a time through an actor on the given scope; an update writes a scratch file beside the file and
 * renames it over the file. A file that cannot be read, or the end of the scope, leaves the store
 * in a FailedState. Each step that can suspend keeps its locals in its own continuation
 * (ReadFileContinuation and the others), which re-enters it on resume with the label's sign bit
 * set.
 */
public final class DataStoreCore implements DataStoreApi {
    public final File file;
    public final Serializer serializer;
    public final List migrations;
    /**
     * Starts as a bare DataState, meaning nothing read yet. The first read or update replaces it
     * with InitialState or FailedState.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new DataState());
    public final SimpleActor actor;

    /** migrations are androidx.datastore.core.DataMigration, run in order after the first read. */
    public DataStoreCore(File file, Serializer serializer, List migrations, CoroutineScope scope) {
        this.file = file;
        this.serializer = serializer;
        this.migrations = migrations;
        // One actor runs every read and update in turn, so two writes never overlap. Any message
        // that is not an update is a read request.
        this.actor = new SimpleActor(scope, new CompletionCallback(this.state), (message, continuation) ->
                message instanceof UpdateRequestMessage
                        ? handleUpdate(this, (UpdateRequestMessage) message, continuation)
                        : loadState(continuation));
    }

    @Override
    public final Flow getData() {
        return new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                DataState initial = (DataState) state.getValue();
                // A store that holds no value yet is asked to read its file; its states until
                // then are skipped.
                if (!(initial instanceof InitialState) && !(initial instanceof FailedState)) {
                    actor.offer(new StateMessage(initial));
                }
                // A state flow keeps only its latest value, so a quick run of updates may reach a
                // collector as its last value alone.
                return FlowKt.dropWhile(state, new ActiveStateCheck(initial, null)).collect(new DataCollector(collector), continuation);
            }
        };
    }

    /** transform is a suspending (value) -> new value; returns the value the store then holds. */
    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        // The caller suspends on ack until the actor has run the update; handleUpdate completes it
        // with the value or the failure.
        CompletableDeferredImpl ack = new CompletableDeferredImpl();
        // The caller's context travels with the message so transform runs there, not on the
        // actor's scope.
        this.actor.offer(new UpdateRequestMessage(transform, ack, (DataState) this.state.getValue(), continuation.getContext()));
        return ack.await(continuation);
    }

    /** The actor's step for a read: reads the file unless the store holds a value or has failed. */
    public final Object loadState(Continuation continuation) {
        ReadStateContinuation frame;
        if (continuation instanceof ReadStateContinuation && (((ReadStateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadStateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadStateContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Object current = this.state.getValue();
                // A held value or a failure is final: reading again would undo updates, and a
                // failed store stays failed.
                if (current instanceof InitialState || current instanceof FailedState) {
                    return Unit.INSTANCE;
                }
                // Set before the call so that a resume of initialize comes back into case 1.
                frame.label = 1;
                try {
                    if (initialize(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                } catch (Throwable th) {
                    // A failed first read or migration ends the store, and every later update
                    // rethrows this failure.
                    this.state.setValue(new FailedState(th));
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    // A failure that arrives on resume ends the store the same way.
                    ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    this.state.setValue(new FailedState(th));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Reads the file and runs the migrations. The value read is the state while they run, each
     * migration's result replacing it.
     */
    public final Object initialize(Continuation continuation) {
        InitializeContinuation frame;
        if (continuation instanceof InitializeContinuation && (((InitializeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (InitializeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InitializeContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Kept in the frame so the steps after a resume can still reach the store.
                frame.store = this;
                frame.label = 1;
                result = readData(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // falls through with the value read
            case 1:
                ResultKt.throwOnFailure(result);
                // The state holds a value before the migrations run. If one throws, loadState's
                // catch then replaces it with FailedState.
                frame.store.state.setValue(new InitialState(result));
                frame.label = 2;
                result = MigrationRunner.runMigrations(frame.store.migrations, frame.store, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The file's value, or the serializer's default value when there is no file. */
    public final Object readData(Continuation continuation) {
        ReadDataContinuation frame;
        if (continuation instanceof ReadDataContinuation && (((ReadDataContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadDataContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadDataContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.store = this;
                // Set before reading so that a suspended serializer resumes into case 1 with the
                // value.
                frame.label = 1;
                try {
                    return readFromFile(frame);
                } catch (Throwable th) {
                    // Only a file that is absent gives the default. A file that exists but cannot
                    // be opened, such as a directory or one without read access, fails the read.
                    if (th instanceof FileNotFoundException && !this.file.exists()) {
                        return this.serializer.getDefaultValue();
                    }
                    throw rethrow(th);
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Lets the serializer read the file; the stream is closed however the read ends. */
    public final Object readFromFile(Continuation continuation) {
        ReadFileContinuation frame;
        if (continuation instanceof ReadFileContinuation && (((ReadFileContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadFileContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadFileContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    // The file is opened before anything can suspend, so a missing file reaches
                    // readData's catch at once.
                    frame.stream = new FileInputStream(this.file);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
                frame.store = this;
                frame.label = 1;
                try {
                    result = this.serializer.readFrom(frame.stream, frame);
                } catch (Throwable th) {
                    // close rethrows th after closing, so a failed read never reaches the lines
                    // below.
                    close(frame.stream, th);
                }
                // On suspension the stream stays open, and case 1 closes it once the value comes
                // back.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                close(frame.stream, null);
                return result;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    close(frame.stream, th);
                }
                close(frame.stream, null);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The actor's step for an update. A store that holds no value reads its file first; the ack
     * gets the value after the update, or the failure (also that of a store that has failed).
     */
    public static Object handleUpdate(DataStoreCore dataStoreCore, UpdateRequestMessage message, Continuation continuation) {
        SharedFlowContinuation frame;
        if (continuation instanceof SharedFlowContinuation && (((SharedFlowContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SharedFlowContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SharedFlowContinuation(dataStoreCore, continuation);
        }
        Object result = frame.result;
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    frame.store = dataStoreCore;
                    // The frame keeps the ack in flow and the message in value across a
                    // suspension.
                    frame.flow = message.ack;
                    frame.value = message;
                    frame.label = 1;
                    // Reads the file first if no value is held; for a held or failed store it does
                    // nothing.
                    result = dataStoreCore.loadState(frame);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    // falls through once the store has read its file
                case 1:
                    ResultKt.throwOnFailure(result);
                    Object current = frame.store.state.getValue();
                    // A failed store fails every update with its own exception, which the catch
                    // below passes to the ack.
                    if (current instanceof FailedState) {
                        throw rethrow(((FailedState) current).exception);
                    }
                    UpdateRequestMessage update = (UpdateRequestMessage) frame.value;
                    frame.label = 2;
                    result = frame.store.transformAndWrite(frame, update.transform, update.callerContext);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // ack is always completed, with the value or the failure, and the step returns
            // normally, so the actor goes on to the next message.
            frame.flow.complete(result);
        } catch (Throwable th) {
            frame.flow.completeExceptionally(th);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs transform on the value held, in the caller's context. A result that differs is written
     * to the file and becomes the state. Returns the value held afterwards.
     */
    public final Object transformAndWrite(Continuation continuation, Function2 transform, CoroutineContext callerContext) {
        TransformContinuation frame;
        if (continuation instanceof TransformContinuation && (((TransformContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TransformContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TransformContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The cast holds because loadState has run, and handleUpdate has already thrown
                // for a FailedState.
                Object held = ((InitialState) this.state.getValue()).value;
                frame.store = this;
                frame.value = held;
                frame.label = 1;
                // transform runs with the caller's dispatcher and job while the actor waits for
                // it.
                result = BuildersKt.withContext(callerContext, (Function2) (scope, inner) -> transform.invoke(held, inner), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // falls through with the transformed value
            case 1:
                ResultKt.throwOnFailure(result);
                // An equal result, by equals, skips the write and leaves the state alone. For
                // example, a transform that returns its input writes nothing.
                if (Intrinsics.areEqual(frame.value, result)) {
                    return result;
                }
                frame.value2 = result;
                frame.label = 2;
                if (frame.store.writeToFile(frame, result) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The state changes only after the file is written. A failed write keeps the old value and
        // fails the ack.
        frame.store.state.setValue(new InitialState(frame.value2));
        return frame.value2;
    }

    /**
     * Lets the serializer write newData to a scratch file beside the file, syncs it and renames it
     * over the file, so the file holds the old value or the new one, never a part.
     */
    public final Object writeToFile(Continuation continuation, Object newData) {
        WriteFileContinuation frame;
        if (continuation instanceof WriteFileContinuation && (((WriteFileContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (WriteFileContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WriteFileContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.store = this;
                // Example: a/store gives a/store.tmp. The scratch file sits in the same directory,
                // so the rename stays within one file system.
                frame.file = new File(this.file.getAbsolutePath() + ".tmp");
                // Creates the directory on a first write. Its result is not checked, so a failure
                // shows up as the open failing.
                frame.file.getParentFile().mkdirs();
                try {
                    // Truncates any scratch file that an earlier failed write left behind.
                    frame.outStream = new FileOutputStream(frame.file);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
                frame.label = 1;
                try {
                    // The stream must still be open after writeTo for the sync below.
                    result = this.serializer.writeTo(newData, new NonClosingOutputStream(frame.outStream), frame);
                } catch (Throwable th) {
                    // close rethrows th, so a failed write never reaches the sync or the rename.
                    close(frame.outStream, th);
                }
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    close(frame.outStream, th);
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            // Puts the bytes on disk before the rename, so a crash after it cannot leave an empty
            // or partial file.
            frame.outStream.getFD().sync();
        } catch (IOException e) {
            close(frame.outStream, e);
        }
        close(frame.outStream, null);
        // On failure the old file stays as it was and the scratch file is left behind.
        if (!frame.file.renameTo(frame.store.file)) {
            throw rethrow(new IOException("Unable to rename " + frame.file + " to " + frame.store.file));
        }
        return Unit.INSTANCE;
    }

    /** Closes stream, then throws failure if there is one, with a failure to close suppressed. */
    private static void close(Closeable stream, Throwable failure) {
        try {
            stream.close();
        } catch (IOException e) {
            // With no earlier failure, the failure to close is the error thrown.
            if (failure == null) {
                throw rethrow(e);
            }
            failure.addSuppressed(e);
        }
        if (failure != null) {
            throw rethrow(failure);
        }
    }

    /** Throws th as it is, checked or not, the way Kotlin code does. */
    static RuntimeException rethrow(Throwable th) {
        // throwOnFailure throws th itself. The return is never reached; it only lets callers write
        // throw rethrow(...).
        ResultKt.throwOnFailure(ResultKt.createFailure(th));
        return new IllegalStateException(th);
    }
}
