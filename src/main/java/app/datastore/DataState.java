package app.datastore;

/**
 * What a DataStoreCore holds. A bare DataState means the file has not been read yet; InitialState
 * holds the value, FailedState the failure that ended the store.
 */
public class DataState {
}
