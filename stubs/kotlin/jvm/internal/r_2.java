// Stands for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name, with the two
// constructor orders the first commit calls. It extends CallableReference, not FunctionReference,
// so that its subclasses may name their own FunctionN result type.
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;

public class r_2 extends CallableReference {
    private final int arity;
    private final int flags;

    public r_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, NO_RECEIVER, name, signature);
    }

    public r_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        // Throws, where FunctionReference without kotlin-reflect returns the reference itself.
        throw new UnsupportedOperationException("kotlin-reflect is not on the class path");
    }
}
