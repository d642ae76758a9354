// Stands for ZXing's com.google.zxing.BarcodeFormat (obfuscated I5.a_2).
package I5

typealias a_2 = com.google.zxing.BarcodeFormat
