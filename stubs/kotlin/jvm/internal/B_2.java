// Stands for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (field o = element).
package kotlin.jvm.internal;

public final class B_2 {
    public boolean o;
}
