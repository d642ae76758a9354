// Stands for androidx.compose.ui.text.PlatformParagraphStyle, named from the ParagraphStyle copy's
// own package.
package app.text

typealias PlatformParagraphStyle = androidx.compose.ui.text.PlatformParagraphStyle
