/*
 * A marker interface for typed routes, plus the shorter alias Route.
 */
package app.video

/**
 * A typed navigation route: each screen's route class implements it and is @Serializable.
 */
interface NavRoute

typealias Route = NavRoute
