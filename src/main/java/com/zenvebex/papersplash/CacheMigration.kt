package com.zenvebex.papersplash

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * The Realm file is a cache: records written under an older schema are dropped, not converted.
 */
class CacheMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        realm.delete("DownloadItem")
    }
}
