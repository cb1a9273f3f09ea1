/*
 * Finishes the given activity when invoked, and does nothing if it is null.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import android.app.Activity

internal class ActivityFinishAction(
    private val activity: Activity?
): () -> Unit {
    override
            fun invoke() {
            activity?.finish()

        }
    }
