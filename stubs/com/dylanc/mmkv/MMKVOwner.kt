// Stand-in for MMKV-KTX (com.dylanc.mmkv; not served, and MMKV itself is native): properties
// delegated to a small key-value store kept in a file under the app's files dir.
package com.dylanc.mmkv

import android.content.Context
import java.io.File
import java.util.Properties
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class MMKVOwner(val mmapID: String) {
    /** The store, opened (read from its file) on first use after a close. */
    val kv: MMKVStore
        get() = MMKVStore.open(mmapID)
}

class MMKVStore private constructor(private val file: File) {
    private val values = Properties()

    init {
        if (file.exists()) file.inputStream().use { values.load(it) }
    }

    @Synchronized
    fun get(key: String): String? = values.getProperty(key)

    @Synchronized
    fun put(key: String, value: String?) {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.outputStream().use { values.store(it, null) }
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }

    /** Drops the open instance; the next use reads the file again. */
    fun close() {
        synchronized(open) { open.remove(file.path) }
    }

    companion object {
        private val open = HashMap<String, MMKVStore>()

        fun open(id: String): MMKVStore {
            val file = File(File(appContext().filesDir, "mmkv"), id)
            return synchronized(open) { open.getOrPut(file.path) { MMKVStore(file) } }
        }

        private fun appContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}

private class KvProperty<T>(
    private val default: T,
    private val parse: (String) -> T,
) : ReadWriteProperty<MMKVOwner, T> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T =
        thisRef.kv.get(property.name)?.let(parse) ?: default

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: T) =
        thisRef.kv.put(property.name, value?.toString())
}

fun MMKVOwner.mmkvInt(default: Int = 0): ReadWriteProperty<MMKVOwner, Int> = KvProperty(default) { it.toInt() }

fun MMKVOwner.mmkvLong(default: Long = 0L): ReadWriteProperty<MMKVOwner, Long> = KvProperty(default) { it.toLong() }

fun MMKVOwner.mmkvBool(default: Boolean = false): ReadWriteProperty<MMKVOwner, Boolean> =
    KvProperty(default) { it.toBoolean() }

fun MMKVOwner.mmkvString(default: String = ""): ReadWriteProperty<MMKVOwner, String> = KvProperty(default) { it }

