// Stands for ML Kit's DevanagariTextRecognizerOptions (not served): the devanagari script, read by Tesseract's hin data.
package com.google.mlkit.vision.text.devanagari

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class DevanagariTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguages = "hin"

    class Builder {
        fun build() = DevanagariTextRecognizerOptions()
    }
}
