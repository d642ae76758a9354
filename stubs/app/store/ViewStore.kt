// Stands for androidx.lifecycle.ViewModelStore under the name app/cache/CacheHolder.java uses.
package app.store

import androidx.lifecycle.ViewModelStore

open class ViewStore : ViewModelStore()
