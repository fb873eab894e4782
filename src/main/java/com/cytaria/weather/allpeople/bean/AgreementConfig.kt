/*
 * One entry of the agreement/config list; Gson leaves absent fields null.
 */
package com.cytaria.weather.allpeople.bean

data class AgreementConfig(val protocolType: Int?, val protocolUrl: String?)
