package app.datastore;

/**
 * The value the store holds: the one read from its file, then each value written after it.
 */
public final class InitialState extends DataState {
    public final Object value;

    /**
     * Each write makes a new InitialState, so the state flow always sees a change and emits it.
     */
    public InitialState(Object value) {
        this.value = value;
    }
}
