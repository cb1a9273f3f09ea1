/*
 * Turns a per-item key function into a lookup by index over a fixed list.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

class ItemKeyLookup(
    private val key: (data: Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {
    override
    fun invoke(index: Int): Any? = key(items[index])
}
