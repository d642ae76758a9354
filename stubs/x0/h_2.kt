// Stands for the type of ComposeUiNode.SetCompositeKeyHash, a node setter taking the key hash.
package x0

typealias h_2 = Function2<Nothing, Int, Unit>
