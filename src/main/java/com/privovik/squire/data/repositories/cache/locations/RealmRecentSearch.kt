/*
 * Realm form of a recent search; every field is nullable and no primary key is declared.
 */
package com.privovik.squire.data.repositories.cache.locations

import io.realm.RealmObject

open class RealmRecentSearch : RealmObject() {

  var sourceObjectId: String? = null
  var shopId: String? = null
  var searchText: String? = null
  var timestamp: Long? = null
  var typeName: String? = null

}
