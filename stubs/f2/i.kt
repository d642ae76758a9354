// Stands for okhttp3.Dispatcher, merged here into a class whose constructor takes a merge tag.
package f2

class i(@JvmField val tag: Int)
