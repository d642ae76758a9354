/*
 * FilesRoute is another name for the FileRow viewer route.
 */
package app.files.ui

typealias FilesRoute = FileRow
