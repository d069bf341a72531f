// Stand-in for Realm 3.x (io.realm.exceptions.RealmMigrationNeededException): table doesn't match the model; see README.
package io.realm.exceptions;

/** Thrown when a stored table doesn't match what a model's proxy expects. */
public class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
