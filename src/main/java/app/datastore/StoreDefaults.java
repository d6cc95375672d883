/*
 * Holds one shared MigrationRunner, created once when the class loads.
 */
package app.datastore;

import app.migration.MigrationRunner;

public abstract class StoreDefaults {
    public static final MigrationRunner handler = new MigrationRunner(13);
}
