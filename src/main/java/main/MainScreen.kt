/*
 * Gives app.content.ContentRoute the name MainScreen; both names denote one type.
 */
package main

typealias MainScreen = app.content.ContentRoute
