/*
 * Feedback POST body; Gson sends it as content and contact fields.
 */
package com.cytaria.weather.allpeople.bean

data class FeedbackBean(val content: String, val contact: String)
