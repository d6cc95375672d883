/*
 * A store message that carries one DataState; no null check is made on it.
 */
package app.datastore;

public final class StateMessage extends StoreMessage {
    public final DataState state;

    public StateMessage(DataState dataState) {
        this.state = dataState;
    }
}
