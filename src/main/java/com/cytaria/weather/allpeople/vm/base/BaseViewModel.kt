/*
 * launch runs blocks in MainScope, on the main thread, where one failing block leaves the others
 * running.
 */
package com.cytaria.weather.allpeople.vm.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class BaseViewModel {

    private val scope = MainScope()

    fun launch(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)
}
