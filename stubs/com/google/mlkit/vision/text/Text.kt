// Stands for ML Kit's recognised Text (not served): the whole text read from a picture.
package com.google.mlkit.vision.text

class Text(val text: String)
