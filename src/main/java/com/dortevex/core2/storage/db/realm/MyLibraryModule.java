package com.dortevex.core2.storage.db.realm;

import io.realm.annotations.RealmModule;

/**
 * Define library module
 */
@RealmModule(library = true, allClasses = true)
public class MyLibraryModule {
}
