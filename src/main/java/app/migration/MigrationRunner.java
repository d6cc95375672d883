package app.migration;

import androidx.datastore.core.DataMigration;

import app.datastore.DataStoreCore;
import app.datastore.IteratorContinuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs a data store's migrations after its file is read: one update passes the value through each
 * migration that asks for it (MigrationFold), then those migrations clean up. Cleaning up goes on
 * past a failure; the first failure is thrown at the end, with the later ones suppressed.
 */
public final class MigrationRunner {
    // The argument is not stored.
    public MigrationRunner(int marker) {
    }

    /**
     * migrations are DataMigrations. The frame's source holds the migrations to clean up, then the
     * first clean-up failure.
     */
    public static Object runMigrations(List migrations, DataStoreCore store, Continuation continuation) {
        // The high bit of label marks a frame being resumed. Clearing it gives back the step to
        // continue from; any other continuation gets a new frame.
        IteratorContinuation frame;
        if (continuation instanceof IteratorContinuation && (((IteratorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (IteratorContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IteratorContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The fold adds each migration it runs to this list, so only those migrations
                // clean up afterwards.
                ArrayList cleanUps = new ArrayList();
                frame.source = cleanUps;
                frame.label = 1;
                // The value is migrated and written first. Clean-up only starts once that has
                // succeeded.
                result = store.transformAndWrite(frame, new MigrationFold(migrations, cleanUps, null), EmptyCoroutineContext.INSTANCE);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // falls through once the value is migrated
            case 1:
                // If the update failed, this throws before any clean-up runs.
                ResultKt.throwOnFailure(result);
                // source is reused: the list is swapped for its iterator, then cleared so it can
                // hold the first clean-up failure.
                frame.iterator = ((List) frame.source).iterator();
                frame.source = null;
                break;
            // Resumed after a clean-up suspended. Its failure is recorded and the loop goes on
            // with the next migration.
            case 2:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    addFailure(frame, th);
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.iterator.hasNext()) {
            DataMigration migration = (DataMigration) frame.iterator.next();
            // Set before each call, so a suspended clean-up resumes in case 2.
            frame.label = 2;
            try {
                if (migration.cleanUp(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } catch (Throwable th) {
                addFailure(frame, th);
            }
        }
        // The first failure is thrown only after every migration has cleaned up.
        if (frame.source != null) {
            ResultKt.throwOnFailure(ResultKt.createFailure((Throwable) frame.source));
        }
        return Unit.INSTANCE;
    }

    /**
     * The first failure is kept; later ones are added to it as suppressed.
     */
    private static void addFailure(IteratorContinuation frame, Throwable th) {
        if (frame.source == null) {
            frame.source = th;
        } else {
            ((Throwable) frame.source).addSuppressed(th);
        }
    }
}
