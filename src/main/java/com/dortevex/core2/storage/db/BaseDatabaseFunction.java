/*
 * Base for database helpers: captures DatabaseSdk's shared Realm at construction and throws
 * IllegalStateException when no store has been opened.
 */
package com.dortevex.core2.storage.db;

import io.realm.Realm;

/**
 * 数据库操作基础类
 *
 */


public abstract class BaseDatabaseFunction implements IDatabaseFunction {

    protected Realm mRealm;

    public BaseDatabaseFunction() {
        mRealm = DatabaseSdk.realm();
        if(mRealm == null) {
            throw new IllegalStateException("you should init database with DatabaseSdk.init() method before instance this object");
        }
    }
}
