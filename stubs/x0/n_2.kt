// Stands for the type of ComposeUiNode.Constructor, the layout node factory.
package x0

typealias n_2 = () -> Any
