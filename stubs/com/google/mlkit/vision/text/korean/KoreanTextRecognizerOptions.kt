// Stands for ML Kit's KoreanTextRecognizerOptions (not served): the korean script, read by Tesseract's kor data.
package com.google.mlkit.vision.text.korean

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class KoreanTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguages = "kor"

    class Builder {
        fun build() = KoreanTextRecognizerOptions()
    }
}
