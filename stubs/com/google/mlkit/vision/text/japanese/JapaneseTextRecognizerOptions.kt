// Stands for ML Kit's JapaneseTextRecognizerOptions (not served): the japanese script, read by Tesseract's jpn data.
package com.google.mlkit.vision.text.japanese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class JapaneseTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguages = "jpn"

    class Builder {
        fun build() = JapaneseTextRecognizerOptions()
    }
}
