/*
 * Empty nested objects serve only as receivers, so the resource properties read as
 * Res.drawable.name and Res.string.name.
 */
package resources

/**
 * The app's Compose resources, in the form the Compose Multiplatform resource generator gives its
 * `Res` class: each resource is an extension property on [Res.drawable] or [Res.string] (see
 * README.md, "Compose resources"), and its file is read by the components-resources library from
 * the class path under composeResources/app.fentaria.basis.generated.resources/.
 */
object Res {
    object drawable

    object string
}
