// Stands for ML Kit's TextRecognizerOptions (not served): the latin script, read by Tesseract's eng+deu+fra+spa+ita+por data.
package com.google.mlkit.vision.text.latin

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class TextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguages = "eng+deu+fra+spa+ita+por"

    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
