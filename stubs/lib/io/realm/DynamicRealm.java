// Stand-in for Realm's DynamicRealm (mobile database): the realm handed to a migration. The
// stand-in keeps no schema apart from the classes themselves, so nothing here is changed.
package io.realm;

public class DynamicRealm {
    DynamicRealm() {
    }
}
