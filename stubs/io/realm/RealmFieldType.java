// Stand-in for Realm 3.x (io.realm.RealmFieldType): the column types the app's models use; see README.
package io.realm;

/** Type of a stored column. */
public enum RealmFieldType {
    /**
     * Realm defines more types.
     */
    INTEGER,
    STRING
}
