/*
 * Names app.content.FileLoadAction as FileActionClick in this package.
 */
package actions

typealias FileActionClick = app.content.FileLoadAction
