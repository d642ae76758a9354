/*
 * Holds fixed LocalizedStrings tables for a range of language tags, each built once as a companion
 * value. The constructor is private, so these values are the only instances and the set of tags is
 * closed. Every table here, and in StringsIwToSq and StringsSrToZu, receives the one englishTexts
 * map defined below. A key added to or changed in that map therefore appears under every tag at
 * once, and no table can hold a key the others lack.
 */
package app.strings

import app.i18n.LocalizedStrings

/**
 * The string tables of the languages af to it, with English. A language whose translation is not in the tree
 * has its own tag and the English texts.
 */
class StringsAfToIt private constructor(tag: String, texts: Map<String, String>) : LocalizedStrings(tag, texts) {

    /**
     * Companion values are created when StringsAfToIt is first used. Each one reads englishTexts,
     * a top-level value of this file that Kotlin initialises on first access to the file's values,
     * so no table is ever built with an unset map.
     */
    companion object {
        /**
         * English is listed first even though its tag sorts among the others. Its table shares the
         * same map instance that every other table uses, rather than owning a separate one.
         */
        val english = StringsAfToIt("en", englishTexts)
        /**
         * Each fallback table pairs its own tag with the English texts: a lookup here yields the
         * same text as in english, while the table's tag is af.
         */
        val afrikaans = StringsAfToIt("af", englishTexts)
        val amharic = StringsAfToIt("am", englishTexts)
        val arabic = StringsAfToIt("ar", englishTexts)
        val azerbaijani = StringsAfToIt("az", englishTexts)
        val belarusian = StringsAfToIt("be", englishTexts)
        val bulgarian = StringsAfToIt("bg", englishTexts)
        val bengali = StringsAfToIt("bn", englishTexts)
        val bosnian = StringsAfToIt("bs", englishTexts)
        val catalan = StringsAfToIt("ca", englishTexts)
        val czech = StringsAfToIt("cs", englishTexts)
        val danish = StringsAfToIt("da", englishTexts)
        /**
         * de, es, fr, it and pt also appear in supportedLanguages, where ScanViewModel reads them
         * with the default Latin recognizer.
         */
        val german = StringsAfToIt("de", englishTexts)
        val greek = StringsAfToIt("el", englishTexts)
        val spanish = StringsAfToIt("es", englishTexts)
        val estonian = StringsAfToIt("et", englishTexts)
        val basque = StringsAfToIt("eu", englishTexts)
        val persian = StringsAfToIt("fa", englishTexts)
        val finnish = StringsAfToIt("fi", englishTexts)
        val french = StringsAfToIt("fr", englishTexts)
        val galician = StringsAfToIt("gl", englishTexts)
        val gujarati = StringsAfToIt("gu", englishTexts)
        /**
         * hi also appears in supportedLanguages; ScanViewModel maps it to the Devanagari
         * recognizer options.
         */
        val hindi = StringsAfToIt("hi", englishTexts)
        val croatian = StringsAfToIt("hr", englishTexts)
        val hungarian = StringsAfToIt("hu", englishTexts)
        val armenian = StringsAfToIt("hy", englishTexts)
        /**
         * Indonesian is tagged with the older ISO 639 code in, not id.
         */
        val indonesian = StringsAfToIt("in", englishTexts)
        val icelandic = StringsAfToIt("is", englishTexts)
        val italian = StringsAfToIt("it", englishTexts)
        /**
         * Filipino's tag has three letters, fil, since ISO 639-1 gives it no two-letter code.
         */
        val filipino = StringsAfToIt("fil", englishTexts)
    }
}

/**
 * The English texts of every key the app reads.
 */
internal val englishTexts: Map<String, String> = mapOf(
    "app_name" to "Scanner",
    "EMAIL" to "support@example.com",
    "error" to "Error",
    "cancel_btn" to "Cancel",
    "share_btn" to "Share",
    "settings" to "Settings",
    "recent_scans" to "Recent scans",
    "empty_scans" to "No scans yet",
    "feature_scanner_title" to "Scan document",
    "feature_scanner_desc" to "Scan pages with the camera",
    "feature_qrcode_scanner_title" to "QR code scanner",
    "feature_qrcode_scanner_desc" to "Scan a QR code",
    "feature_barcode_scanner_title" to "Barcode scanner",
    "feature_barcode_scanner_desc" to "Scan a barcode",
    "feature_image_text_title" to "Image to text",
    "feature_image_text_desc" to "Recognize the text in a picture",
    "feature_merge_pdf_title" to "Merge to PDF",
    "feature_merge_pdf_desc" to "Join pictures into one PDF",
    "file_action_send_pdf" to "Send PDF",
    "file_action_send_jpg" to "Send JPG",
    "file_action_save_to_gallery" to "Save to gallery",
    "file_action_print" to "Print",
    "file_action_delete" to "Delete",
    "text_recognition_title" to "Text recognition",
    "text_recognition_btn" to "Recognize text",
    "code_scanner_btn_barcode_info" to "Search product",
    "code_scanner_btn_email" to "Send email",
    "code_scanner_btn_link" to "Open link",
    "code_scanner_btn_geo" to "Open map",
    "code_scanner_btn_phone" to "Call",
    "code_scanner_btn_text" to "Copy text",
    "code_scanner_btn_wifi" to "Connect to Wi-Fi",
    "report_issue" to "Report an issue",
    "report_issue_text" to "Describe the issue:",
    "share_app" to "Share the app",
    "share_app_text" to "Scan documents with Scanner",
    "terms_of_use" to "Terms of use",
    "privacy_policy" to "Privacy policy",
    "onboarding_1_title" to "Scan documents",
    "onboarding_1_text" to "Turn paper pages into clear images",
    "onboarding_2_title" to "Export to PDF",
    "onboarding_2_text" to "Send your pages as PDF or JPG",
    "onboarding_3_title" to "Image to text",
    "onboarding_3_text" to "Recognize the text in your pages",
    "onboarding_4_title" to "QR codes and barcodes",
    "onboarding_4_text" to "Scan a code and act on it",
    "onboarding_5_title" to "Save and print",
    "onboarding_5_text" to "Save pages to the gallery or print them",
    "onboarding_6_title" to "All in one place",
    "onboarding_6_text" to "Your scans are kept in the app",
    "review_1" to "Works well for my receipts.",
    "review_1_author" to "User 1",
    "review_2" to "Clear scans and quick export to PDF.",
    "review_2_author" to "User 2",
    "review_3" to "Reads the text from my notes.",
    "review_3_author" to "User 3",
    "review_4" to "Easy to use.",
    "review_4_author" to "User 4",
    "subscription_multi_title" to "Unlock all features",
    "subscription_title_trial" to "Try all features for free",
    "subscription_benefit_1" to "Unlimited scans",
    "subscription_benefit_2" to "Image to text",
    "subscription_benefit_3" to "Export to PDF and JPG",
    "subscription_benefit_4" to "No ads",
    "subscription_button" to "Continue",
    "subscription_button_trial" to "Start free trial",
    "subscription_cancel_desc" to "Cancel anytime",
    "subscription_np_payment_now" to "No payment now",
    "subscription_week_then_format" to "then %s per week",
    "subscription_month_then_format" to "then %s per month",
    "subscription_year_then_format" to "then %s per year",
    "subscription_terms_btn" to "Terms",
    "subscription_restore_btn" to "Restore",
    "subscription_privacy_btn" to "Privacy",
    "Push 1" to "Your documents are waiting to be scanned",
    "Push 2" to "Your documents are waiting to be scanned",
    "Push 3" to "Your documents are waiting to be scanned",
    "Push 4" to "Your documents are waiting to be scanned",
    "Push 5" to "Your documents are waiting to be scanned",
    "Push 6" to "Your documents are waiting to be scanned",
    "Push 7" to "Your documents are waiting to be scanned",
    "Push 8" to "Your documents are waiting to be scanned",
    "Push 9" to "Your documents are waiting to be scanned",
    "Push 10" to "Your documents are waiting to be scanned",
    "Push 11" to "Your documents are waiting to be scanned",
    "Push 12" to "Your documents are waiting to be scanned",
    "Push 13" to "Your documents are waiting to be scanned",
    "Push 14" to "Your documents are waiting to be scanned",
    "Push 15" to "Your documents are waiting to be scanned",
    "Push 16" to "Your documents are waiting to be scanned",
    "Push 17" to "Your documents are waiting to be scanned",
    "Push 18" to "Your documents are waiting to be scanned",
    "Push 19" to "Your documents are waiting to be scanned",
    "Push 20" to "Your documents are waiting to be scanned",
    "Push 21" to "Your documents are waiting to be scanned",
    "Push 22" to "Your documents are waiting to be scanned",
    "Push 23" to "Your documents are waiting to be scanned",
    "Push 24" to "Your documents are waiting to be scanned",
    "Push 25" to "Your documents are waiting to be scanned",
    "Push 26" to "Your documents are waiting to be scanned",
    "Push 27" to "Your documents are waiting to be scanned",
    "Push 28" to "Your documents are waiting to be scanned",
    "Push 29" to "Your documents are waiting to be scanned",
    "Push 30" to "Your documents are waiting to be scanned",
)
