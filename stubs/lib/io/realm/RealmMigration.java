// Stand-in for Realm's RealmMigration (mobile database): moves a realm to a newer schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
