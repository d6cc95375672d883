/*
 * Passes one value through a list of DataMigrations as a single suspendable step. Each migration,
 * in order, is asked shouldMigrate; when the answer is true, the migration is recorded in cleanUps
 * and the value is replaced by what migrate returns. invokeSuspend drives the loop and migrate
 * handles each answer. Either call may suspend, and label tells which one is being resumed.
 */
package app.migration;

import androidx.datastore.core.DataMigration;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The update that MigrationRunner makes: the value goes through each migration whose
 * shouldMigrate holds, in order; those migrations are added to cleanUps.
 */
final class MigrationFold extends SuspendLambda implements Function2<Object, Object, Object> {
    private final List migrations;
    private final List cleanUps;
    private Iterator iterator;
    private DataMigration migration;
    private Object data;
    private int label;

    MigrationFold(List migrations, List cleanUps, Continuation completion) {
        super(2, completion);
        this.migrations = migrations;
        this.cleanUps = cleanUps;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Shares the two lists with a fresh instance that holds the value, so each invocation
        // starts at label 0 with its own iterator.
        MigrationFold fold = new MigrationFold(this.migrations, this.cleanUps, completion);
        fold.data = value;
        return fold;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MigrationFold) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 means shouldMigrate suspended and result is its answer; label 2 means migrate
        // suspended and result is the new value.
        switch (this.label) {
            case 0:
                this.iterator = this.migrations.iterator();
                break;
            case 1:
                if (!migrate(result)) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 2:
                this.data = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (this.iterator.hasNext()) {
            this.migration = (DataMigration) this.iterator.next();
            this.label = 1;
            Object shouldMigrate = this.migration.shouldMigrate(this.data, this);
            // A suspension in shouldMigrate leaves label at 1, and one in migrate leaves the 2
            // that migrate set, so the resume lands in the matching case.
            if (shouldMigrate == IntrinsicsKt.getCOROUTINE_SUSPENDED() || !migrate(shouldMigrate)) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return this.data;
    }

    /** False when migrate suspended; this resumes with its result. */
    private boolean migrate(Object shouldMigrate) {
        if (!((Boolean) shouldMigrate)) {
            return true;
        }
        // The migration is recorded before migrate is called, so cleanUps already lists it when
        // migrate suspends.
        this.cleanUps.add(this.migration);
        this.label = 2;
        Object migrated = this.migration.migrate(this.data, this);
        if (migrated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return false;
        }
        this.data = migrated;
        return true;
    }
}
