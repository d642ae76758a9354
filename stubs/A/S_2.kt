// Stands for the merged lambda (kind 28) that closes the engine when the client's Job completes.
package A

class S_2(@JvmField val engine: k6.h_2, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        engine.close()
    }
}
