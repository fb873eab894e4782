/*
 * Expects Properties.set to store a value in data, and a null value to throw NullPointerException
 * while leaving the stored value untouched.
 */
package app.properties.model

import org.junit.Assert.*
import org.junit.Test

class PropertiesTest {

    @Test
    fun setKeepsValuesAndRefusesNull() {
        val properties = Properties()
        properties.set("city", "北京")
        assertEquals(mapOf("city" to "北京"), properties.data)
        assertThrows(NullPointerException::class.java) { properties.set<String?>("city", null) }
        assertEquals(mapOf("city" to "北京"), properties.data)
    }
}
