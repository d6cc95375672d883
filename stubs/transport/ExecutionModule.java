package transport;

import java.util.concurrent.Executors;

import javax.inject.Provider;

/** Stand-in for the transport runtime's execution module: provides its single-thread executor. */
public final class ExecutionModule {
    /**
     * Every get() builds a new executor here, unlike the runtime, which shares one.
     */
    public static final Provider EXECUTOR = Executors::newSingleThreadExecutor;

    private ExecutionModule() {
    }
}
