// Stand-in for the Realm database library (io.realm), compiled into the app in its place: Realm's
// engine is native Android code and does not load on the JVM. It holds only the calls that the app
// makes. The records of a file are shared process-wide, read from the file in the app's files folder
// when its first instance opens, written back (Java serialization, with the schema version) on every
// commit, and dropped from memory when its last instance closes.
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

abstract class RealmObject : Serializable {

    /** Removes this record from the open file that holds it; call inside a transaction. */
    fun deleteFromRealm() = synchronized(Realm.lock) { Realm.stores.values.forEach { it.records.remove(this) } }
}

enum class Sort { ASCENDING, DESCENDING }

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

class DynamicRealm internal constructor(private val store: Store) {

    /** Deletes every record of the class with this simple name. */
    fun delete(className: String) {
        store.records.removeAll { it.javaClass.simpleName == className }
    }
}

class RealmConfiguration private constructor(internal val file: File, internal val version: Long, internal val migration: RealmMigration?) {

    class Builder {
        private var version = 0L
        private var migration: RealmMigration? = null

        fun schemaVersion(version: Long) = apply { this.version = version }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun build() = RealmConfiguration(File(Realm.filesDir, "default.realm"), version, migration)
    }
}

/** The records of one file and the instances open on it. */
internal class Store(private val file: File) {
    val records = ArrayList<RealmObject>()
    val open = ArrayList<Realm>()
    var version = 0L

    @Suppress("UNCHECKED_CAST")
    fun load(config: RealmConfiguration) {
        if (file.exists()) ObjectInputStream(file.inputStream()).use {
            version = it.readLong()
            records.addAll(it.readObject() as List<RealmObject>)
        }
        // A file written under an older schema is handed to the migration; a new file just starts.
        if (version < config.version) {
            if (file.exists()) config.migration?.migrate(DynamicRealm(this), version, config.version)
            version = config.version
            save()
        }
    }

    fun save() = ObjectOutputStream(file.outputStream()).use {
        it.writeLong(version)
        it.writeObject(records)
    }
}

class Realm private constructor(private val store: Store) {

    private val listeners = ArrayList<RealmChangeListener<Realm>>()

    fun close() = synchronized(lock) {
        store.open.remove(this)
        if (store.open.isEmpty()) stores.values.remove(store)
    }

    /** Runs the block, then writes the file and tells the listeners of every open instance. */
    fun executeTransaction(block: (Realm) -> Unit) {
        val instances = synchronized(lock) {
            block(this)
            store.save()
            ArrayList(store.open)
        }
        Handler(Looper.getMainLooper()).post {
            instances.forEach { r -> ArrayList(r.listeners).forEach { it.onChange(r) } }
        }
    }

    /** Stores the object itself in place of the record with the same primary key. */
    fun <E : RealmObject> copyToRealmOrUpdate(obj: E): E = synchronized(lock) {
        val key = obj.javaClass.declaredFields.first { it.isAnnotationPresent(io.realm.annotations.PrimaryKey::class.java) }.name
        val i = store.records.indexOfFirst { it.javaClass == obj.javaClass && it.read(key) == obj.read(key) }
        if (i < 0) store.records.add(obj) else store.records[i] = obj
        obj
    }

    fun delete(type: Class<out RealmObject>) {
        synchronized(lock) { store.records.removeAll { type.isInstance(it) } }
    }

    fun <E : RealmObject> where(type: Class<E>) = RealmQuery(store, type)

    fun addChangeListener(listener: RealmChangeListener<Realm>) {
        listeners.add(listener)
    }

    fun removeChangeListener(listener: RealmChangeListener<Realm>) {
        listeners.remove(listener)
    }

    companion object {
        internal val lock = Any()
        internal val stores = HashMap<File, Store>()
        internal var filesDir: File? = null

        fun init(context: Context) {
            filesDir = context.filesDir
        }

        fun getInstance(config: RealmConfiguration): Realm = synchronized(lock) {
            val store = stores.getOrPut(config.file) { Store(config.file).apply { load(config) } }
            Realm(store).also { store.open.add(it) }
        }
    }
}

/** Reads a property through its Kotlin backing field. */
internal fun RealmObject.read(field: String): Any? =
    javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this)

class RealmQuery<E : RealmObject> internal constructor(private val store: Store, private val type: Class<E>) {
    private val tests = ArrayList<(E) -> Boolean>()

    fun equalTo(field: String, value: Any?) = apply { tests.add { it.read(field) == value } }
    fun notEqualTo(field: String, value: Any?) = apply { tests.add { it.read(field) != value } }

    fun findAll() = RealmResults(synchronized(Realm.lock) { store.records.filterIsInstance(type) }.filter { e -> tests.all { it(e) } })
    fun findFirst(): E? = findAll().firstOrNull()
}

/** A snapshot of the records found; the records themselves are the stored objects. */
class RealmResults<E : RealmObject> internal constructor(items: List<E>) : ArrayList<E>(items) {

    fun sort(field: String, order: Sort): RealmResults<E> {
        val by = compareBy<E> { it.read(field) as Comparable<*>? }
        return RealmResults(sortedWith(if (order == Sort.DESCENDING) by.reversed() else by))
    }

    fun deleteAllFromRealm(): Boolean {
        forEach { it.deleteFromRealm() }
        return isNotEmpty()
    }
}
