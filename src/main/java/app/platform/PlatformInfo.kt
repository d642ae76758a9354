/*
 * Exposes device.Platform under the app.platform package.
 */
package app.platform

typealias PlatformInfo = device.Platform
