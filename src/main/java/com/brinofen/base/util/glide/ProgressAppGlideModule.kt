/*
 * Glide app module holding a process-wide registry that maps image URLs to progress listeners,
 * with the companion methods delegating to Registry. Removing a URL drops both its listener and
 * any content length stored under the same URL string.
 */
package com.brinofen.base.util.glide

import com.bumptech.glide.module.AppGlideModule

class ProgressAppGlideModule: AppGlideModule() {

    class Registry {

        companion object {
            /**
             * This map is keyed by URL, so adding a second listener for the same URL replaces the
             * first.
             */
            private val listeners = HashMap<String, ProgressListener>()
            private val contentLengths = HashMap<String?, Long?>()

            fun addListener(url: String, listener: ProgressListener) {
                listeners[url] = listener
            }

            fun removeListener(url: String) {
                listeners.remove(url)
                contentLengths.remove(url)
            }
        }
    }

    interface ProgressListener

    companion object {

        fun addListener(url: String, listener: ProgressListener) {
            ProgressAppGlideModule.Registry.addListener(url, listener)
        }

        fun removeListener(url: String) {
            ProgressAppGlideModule.Registry.removeListener(url)
        }
    }
}
