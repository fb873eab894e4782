/*
 * Persists the "agreed" flag in WTMmkvUtil's preferences; false until first set.
 */
package com.base.common.core.config.agreement

import com.cytaria.weather.allpeople.util.WTMmkvUtil

object AgreementStore {

    var agreed: Boolean
        get() = WTMmkvUtil.getBoolean("agreed")
        set(value) = WTMmkvUtil.set("agreed", value)
}
