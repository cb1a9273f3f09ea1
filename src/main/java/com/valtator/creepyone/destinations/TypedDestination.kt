package com.valtator.creepyone.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * A type safe contract for creating destinations.
 *
 * It encapsulates their behaviour and the arguments they navigate with.
 */
interface TypedDestination<T> : DestinationSpec<T>
