package app.datastore;

/**
 * A message for the store's actor: StateMessage asks for the file to be read, UpdateRequestMessage
 * for an update.
 */
public abstract class StoreMessage {
}
