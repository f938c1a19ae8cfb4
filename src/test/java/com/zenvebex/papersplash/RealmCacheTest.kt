/*
 * Checks that a DownloadItem written through RealmCache is read back through a new instance. It
 * also checks that a record written under schema version 2 is gone when read through RealmCache.
 */
package com.zenvebex.papersplash

import com.zenvebex.papersplash.model.DownloadItem

import io.realm.Realm
import io.realm.RealmConfiguration

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The download records' cache file, as the app opens it (App has run RealmCache.init). */
@RunWith(RobolectricTestRunner::class)
class RealmCacheTest {

    private fun write(realm: Realm) {
        // The realm is closed after the write, so ids reads through a separately opened instance.
        realm.executeTransaction { it.copyToRealmOrUpdate(DownloadItem().apply { id = "p01" }) }
        realm.close()
    }

    private fun ids() = RealmCache.getInstance().where(DownloadItem::class.java).findAll().map { it.id }

    @Test
    fun recordSurvivesReopening() {
        write(RealmCache.getInstance())
        assertEquals(listOf("p01"), ids())
    }

    @Test
    fun fileOfSchemaVersion2LosesItsRecordsAt3() {
        // The record is written through a default configuration at schema version 2; reading
        // through RealmCache afterwards finds no records.
        write(Realm.getInstance(RealmConfiguration.Builder().schemaVersion(2).build()))
        assertEquals(listOf<String>(), ids())
    }
}
