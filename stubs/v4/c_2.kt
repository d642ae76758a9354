// Stands for the Runnable a handler dispatcher posts to resume a delayed continuation.
package v4

typealias c_2 = Runnable
