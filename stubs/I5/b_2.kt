// Stands for ZXing's com.google.zxing.DecodeHintType (obfuscated I5.b_2).
package I5

typealias b_2 = com.google.zxing.DecodeHintType
