/*
 * Robolectric tests of DataStoreCore and its parts: values written through a UTF-8 text serializer
 * and read back by a new store, migrations run once with cleanup, failures from an unreadable file
 * or a throwing transform, the actor queue failing pending updates when its scope is cancelled,
 * and both ObserverAction variants. Helpers wrap each suspend call in runBlocking so results are
 * read synchronously.
 */
package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.Serializer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.actor.SimpleActor;
import app.callbacks.CompletionCallback;
import app.channels.BufferedChannel;
import app.coroutines.CompletableDeferredImpl;
import app.navigation.FragmentNavigator;
import app.soltenia.Pair;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keeps a string in UTF-8; "corrupt" in the file fails the read. Reads and writes move to
     * another dispatcher, so the store's steps suspend and resume through their continuations.
     */
    static final class TextSerializer implements Serializer<String> {
        /**
         * A store yields this default when its file does not exist, as the first test's opening
         * read shows.
         */
        @Override
        public String getDefaultValue() {
            return "";
        }

        @Override
        public Object readFrom(InputStream input, Continuation<? super String> continuation) {
            // An exception thrown inside the block comes out of readFrom to the store, so the
            // "corrupt" check fails the read with the message the failure test expects.
            return BuildersKt.withContext(Dispatchers.getDefault(), (scope, inner) -> {
                try {
                    String text = new String(input.readAllBytes(), StandardCharsets.UTF_8);
                    if (text.equals("corrupt")) {
                        throw new IllegalStateException("unreadable");
                    }
                    return text;
                } catch (IOException e) {
                    // The lambda cannot throw checked exceptions, so IOException is wrapped as
                    // unchecked.
                    throw new UncheckedIOException(e);
                }
            }, continuation);
        }

        @Override
        public Object writeTo(String value, OutputStream output, Continuation<? super Unit> continuation) {
            return BuildersKt.withContext(Dispatchers.getDefault(), (scope, inner) -> {
                try {
                    output.write(value.getBytes(StandardCharsets.UTF_8));
                    output.close();
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }, continuation);
        }
    }

    /**
     * Runs the body to completion on the test thread; runBlocking declares InterruptedException,
     * which is checked in Java and turned into a test failure here, while exceptions from the body
     * pass through to the caller.
     */
    private static Object block(Function2 body) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the value updateData produced, or rethrows what the update failed with.
     */
    private static Object update(DataStoreCore store, Function2 transform) {
        return block((scope, continuation) -> store.updateData(transform, (Continuation) continuation));
    }

    /**
     * Takes only the first emission of the data flow; a failed store makes this throw instead.
     */
    private static Object firstValue(DataStoreCore store) {
        return block((scope, continuation) -> FlowKt.first(store.getData(), (Continuation) continuation));
    }

    /**
     * Each store runs on the IO dispatcher under a fresh Job, so the stores' scopes are
     * independent; none of them is cancelled in this class.
     */
    private DataStoreCore store(File file, List migrations) {
        return new DataStoreCore(file, new TextSerializer(), migrations,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null))));
    }

    @Test
    public void anUpdateIsWrittenToTheFileAndReadBackByTheNextStore() throws IOException {
        // The settings directory does not exist yet; the file check below shows the store created
        // it when writing.
        File file = new File(folder.getRoot(), "settings/store.txt");
        DataStoreCore store = store(file, Collections.emptyList());

        // A missing file reads as the serializer's default, "", so the first update gives "" +
        // "dark".
        assertEquals("", firstValue(store));
        assertEquals("dark", update(store, (value, continuation) -> value + "dark"));
        assertEquals("dark", firstValue(store));
        // The unchanged result writes nothing; the scratch file was renamed away.
        assertEquals("dark", update(store, (value, continuation) -> value));
        assertEquals("dark", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(file.getPath() + ".tmp").exists());

        // A second store on the same file reads "dark" from disk, so the value was written, not
        // only held in memory.
        assertEquals("dark", firstValue(store(file, Collections.emptyList())));
    }

    @Test
    public void migrationsRunOnceAfterTheFirstReadAndThenCleanUp() throws IOException {
        File file = folder.newFile("store.txt");
        // The file starts as "v1", the only value shouldMigrate accepts.
        Files.write(file.toPath(), "v1".getBytes(StandardCharsets.UTF_8));
        List<String> calls = new ArrayList<>();
        // Each method returns its value directly instead of suspending, so the store gets the
        // result at once.
        DataMigration<String> toV2 = new DataMigration<String>() {
            @Override
            public Object shouldMigrate(String value, Continuation<? super Boolean> continuation) {
                return value.equals("v1");
            }

            @Override
            public Object migrate(String value, Continuation<? super String> continuation) {
                calls.add("migrate " + value);
                return "v2";
            }

            @Override
            public Object cleanUp(Continuation<? super Unit> continuation) {
                calls.add("cleanUp");
                return Unit.INSTANCE;
            }
        };
        DataStoreCore store = store(file, List.of(toV2));

        // The first update reads "v1", migrates it to "v2", and only then applies the transform,
        // giving "v2!".
        assertEquals("v2!", update(store, (value, continuation) -> value + "!"));
        assertEquals("v2!", firstValue(store));
        // Exactly one migrate then one cleanUp: "v2" no longer passes shouldMigrate, and the later
        // read does not migrate again.
        assertEquals(List.of("migrate v1", "cleanUp"), calls);
        assertEquals("v2!", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anUnreadableFileOrAnEndedScopeLeavesTheStoreFailed() throws IOException {
        File file = folder.newFile("store.txt");
        Files.write(file.toPath(), "corrupt".getBytes(StandardCharsets.UTF_8));
        DataStoreCore unreadable = store(file, Collections.emptyList());
        try {
            // The initial read fails inside this update, and the serializer's own exception
            // reaches the caller unwrapped.
            update(unreadable, (value, continuation) -> value + "!");
            fail("the update went through");
        } catch (IllegalStateException e) {
            assertEquals("unreadable", e.getMessage());
        }
        assertTrue(unreadable.state.getValue() instanceof FailedState);
        try {
            // Reading the data flow afterwards fails with the same message, matching the
            // FailedState recorded above.
            firstValue(unreadable);
            fail("the data flow gave a value");
        } catch (IllegalStateException e) {
            assertEquals("unreadable", e.getMessage());
        }

        // A transform that throws fails only its own update.
        DataStoreCore store = store(new File(folder.getRoot(), "other.txt"), Collections.emptyList());
        try {
            update(store, (value, continuation) -> {
                throw new IllegalArgumentException("bad transform");
            });
            fail("the update went through");
        } catch (IllegalArgumentException e) {
            assertEquals("bad transform", e.getMessage());
        }
        assertEquals("ok", update(store, (value, continuation) -> "ok"));
    }

    @Test
    public void anEndedScopeClosesTheQueueAndFailsTheUpdatesLeftInIt() {
        // The first message is taken and its handling waits until the scope ends; the others stay
        // in the queue.
        Job job = JobKt.Job(null);
        // The Unconfined dispatcher runs the actor's consumer inside each offer call until it
        // suspends, and awaitCancellation in the handler suspends until the job is cancelled.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(job));
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new DataState());
        SimpleActor actor = new SimpleActor(scope, new CompletionCallback(state),
                (message, continuation) -> DelayKt.awaitCancellation((Continuation) continuation));
        actor.offer(new StateMessage(new DataState()));
        // Each update carries the deferred its caller would await; both must complete
        // exceptionally with the cancel cause.
        CompletableDeferredImpl first = new CompletableDeferredImpl();
        CompletableDeferredImpl second = new CompletableDeferredImpl();
        actor.offer(new UpdateRequestMessage((value, continuation) -> value, first, new DataState(), EmptyCoroutineContext.INSTANCE));
        actor.offer(new UpdateRequestMessage((value, continuation) -> value, second, new DataState(), EmptyCoroutineContext.INSTANCE));

        CancellationException cause = new CancellationException("closed");
        // Cancelling the job ends the scope; the assertions follow at once, so the test relies on
        // the state change, the acks and the queue closing all happening before cancel returns.
        job.cancel(cause);

        assertSame(cause, ((FailedState) state.getValue()).exception);
        for (CompletableDeferredImpl ack : List.of(first, second)) {
            Object completed = ack.getState();
            assertTrue(completed instanceof CompletedExceptionally);
            assertSame(cause, ((CompletedExceptionally) completed).cause);
        }
        assertFalse(actor.messageQueue.trySend("late"));
        // The drain took every message, so the queue is closed for receivers too.
        assertTrue(actor.messageQueue.isClosed(true, BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(actor.messageQueue)));
    }

    @Test
    public void anUndeliveredElementWhoseHandlerThrowsGoesToTheContextsHandler() {
        AtomicReference<Throwable> reported = new AtomicReference<>();
        // Exceptions reported to this context go to the handler, which records the last one.
        CoroutineContext context = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, th) -> {
            reported.set(th);
            return Unit.INSTANCE;
        });
        // Variant 2 holds a handler for an element that was not delivered, the element and the
        // context; invoking it runs the handler with that element.
        ObserverAction action = new ObserverAction((kotlin.jvm.functions.Function1) element -> {
            throw new IllegalStateException("handler failed for " + element);
        }, "message", context, 2);

        action.invoke(new CancellationException());

        // The context's handler gets an exception that wraps the handler's own, so the message is
        // read from getCause().
        assertEquals("handler failed for message", reported.get().getCause().getMessage());
    }

    @Test
    public void theViewObserverIsAddedUnlessTheFragmentHasAPendingOperation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<LifecycleObserver> made = new ArrayList<>();
        // The factory records every observer it builds, so the list size counts how many times the
        // navigator asked for one.
        FragmentNavigator navigator = new FragmentNavigator(entry -> {
            DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            };
            made.add(observer);
            return observer;
        });
        Fragment idle = addFragment(activity, "idle");
        Fragment pending = addFragment(activity, "pending");
        navigator.pendingOps.add(new Pair("pending", Boolean.FALSE));

        // Of the three calls only the fragment without a pending operation, given a non-null
        // owner, leads to an observer: the pending fragment and the null owner both add none.
        new ObserverAction(navigator, idle, null, 1).invoke(idle.getViewLifecycleOwner());
        new ObserverAction(navigator, pending, null, 1).invoke(pending.getViewLifecycleOwner());
        new ObserverAction(navigator, idle, null, 1).invoke(null);

        assertEquals(1, made.size());
    }

    /**
     * Returning a view lets getViewLifecycleOwner work, which throws for a fragment without one;
     * the class is public and static so the fragment manager can create it again.
     */
    public static class ViewFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }
    }

    private static Fragment addFragment(FragmentActivity activity, String tag) {
        Fragment fragment = new ViewFragment();
        // commitNow runs the transaction before returning, so the fragment and its view exist when
        // the test uses them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).commitNow();
        return fragment;
    }
}
