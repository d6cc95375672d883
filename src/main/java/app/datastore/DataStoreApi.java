/*
 * Store contract: data is read as a Flow, and changes are made through a suspending transform.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface DataStoreApi {
    Flow getData();

    Object updateData(Function2 function2, Continuation continuation);
}
