// Stand-in for Realm's annotation (see io/realm/Realm.kt): marks the field that copyToRealmOrUpdate matches on.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
