/*
 * Describes a navigation graph for the destinations library, with a route-keyed lookup built from
 * its destination list.
 */
package com.valtator.creepyone

import com.valtator.creepyone.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * If two destinations share a route, the last one wins.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }
}
