/*
 * Records that the terms were accepted. A coroutine on the given scope saves the flag to storage,
 * and the in-memory state flag is set as well.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import com.valtator.creepyone.core.function.StoreFun
import com.valtator.creepyone.core.value.StoreKeyVal
import com.valtator.creepyone.core.variable.StateVar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AcceptTermsAction(
    private val coroutineScope: CoroutineScope
): () -> Unit {
    override
    fun invoke() {
        coroutineScope.launch {
            StoreFun.writeBoolean(
                key = StoreKeyVal.PREF_IS_TERMS_ACCEPTED,
                value = true,
            )
        }

        // This runs right after the launch and does not wait for the stored write to finish.
        StateVar.prefIsTermsAccepted = true
    }
}
