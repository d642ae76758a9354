// Stands for ML Kit's TextRecognizerOptionsInterface (not served): which script a recognizer
// reads. In this stand-in each script names the Tesseract languages that read it.
package com.google.mlkit.vision.text

interface TextRecognizerOptionsInterface {
    val tesseractLanguages: String
}
