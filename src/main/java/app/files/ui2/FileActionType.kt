package app.files.ui2

/** Its name feeds the analytics event "func_" + type. */
enum class FileActionType { PDF, JPG, GALLERY, PRINT, DELETE }
