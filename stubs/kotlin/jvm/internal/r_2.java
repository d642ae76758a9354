// Stands for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name, with the two
// constructor orders the first commit calls.
package kotlin.jvm.internal;

public class r_2 extends FunctionReferenceImpl {
    public r_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public r_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
