// Stands for ML Kit's ChineseTextRecognizerOptions (not served): the chinese script, read by Tesseract's chi_sim data.
package com.google.mlkit.vision.text.chinese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class ChineseTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguages = "chi_sim"

    class Builder {
        fun build() = ChineseTextRecognizerOptions()
    }
}
