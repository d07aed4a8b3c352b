/*
 * Realm library module that registers every Realm class in this library.
 */
package com.privovik.entities

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class EntitiesModule
