/*
 * Opens the app's one named Realm file at schema version 1 for the notification code. Every call
 * initialises Realm, runs a migration whose step does nothing, and returns a fresh Realm instance
 * that the caller must close.
 */
package com.torriren.robimynet.viewmodel.db;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public class RealmConfig {
    public static Realm getConfig(Context context)
    {
        Realm.init(context);
        long SCHEMA_VERSION=1;
        String REALM_NAME="robi_my_net.realm";
        RealmConfiguration config=new RealmConfiguration.Builder().name(REALM_NAME).schemaVersion(SCHEMA_VERSION).build();

        try {
            Realm.migrateRealm(config, new RealmMigration() {
                @Override
                public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                    // No schema changes to migrate
                }
            });
        } catch (Exception e) {
            // A failed migration is only printed, and the Realm is still opened below.
            e.printStackTrace();
        }
        return Realm.getInstance(config);
    }
}
