// Stands for ZXing's com.google.zxing.Result (obfuscated I5.h_2): `a` is its text.
package I5

class h_2(val result: com.google.zxing.Result) {
    val a: String get() = result.text
}
