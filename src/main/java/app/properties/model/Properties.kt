/*
 * Keeps values of any type under string keys, by default in a ConcurrentHashMap.
 */
package app.properties.model

import java.util.concurrent.ConcurrentHashMap

data class Properties(val data: MutableMap<String, Any> = ConcurrentHashMap()){
    fun <T> set(key: String, o: T) {
        // A null value fails this cast and throws.
        data[key] = o as Any
    }
}
