package com.cytaria.weather.allpeople.bean

data class AgreementqConfig(val protocolType: Int?, val protocolUrl: String?)
