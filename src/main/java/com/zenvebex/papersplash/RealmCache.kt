package com.zenvebex.papersplash

import android.content.Context

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Singleton holding the realm configuration of the cache.
 */
object RealmCache {

    /**
     * Raising this makes Realm run CacheMigration on existing cache files.
     */
    private val SCHEMA_VERSION = 3L

    private lateinit var configuration: RealmConfiguration


    /**
     * Initiate the realm file.
     *
     * @param context The context to use.
     */
    fun init(context: Context) {
        Realm.init(context)
        configuration = RealmConfiguration.Builder()
            .schemaVersion(SCHEMA_VERSION)
            .migration(CacheMigration())
            .build()
    }

    /**
     * Get an instance of the realm to work with.
     *
     * @return An instance of realm.
     */
    fun getInstance(): Realm {
        // Throws if init has not run first, because configuration is lateinit.
        return Realm.getInstance(configuration) ?: throw NullPointerException()
    }
}
