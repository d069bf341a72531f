// Stand-in for Realm 3.x (io.realm.RealmModel): marker interface for model classes; see README.
package io.realm;

/** Marks a class whose instances can be stored in a Realm. */
public interface RealmModel {
}
