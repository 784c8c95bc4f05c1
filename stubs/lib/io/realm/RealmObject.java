// Stand-in for Realm's RealmObject (mobile database; the served package holds only Android-native
// libraries, which no JVM loads): the base of classes Realm stores.
package io.realm;

public abstract class RealmObject {
}
