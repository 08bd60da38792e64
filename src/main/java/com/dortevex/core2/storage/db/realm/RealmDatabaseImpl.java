/*
 * Realm-backed database class that adds only a TAG constant to its base.
 */
package com.dortevex.core2.storage.db.realm;

import com.dortevex.core2.storage.db.BaseDatabaseFunction;

public class RealmDatabaseImpl extends BaseDatabaseFunction {

    public static final String TAG = "RealmDatabaseImpl";

}
