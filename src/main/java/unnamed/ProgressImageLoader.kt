/*
 * Loads a URL into an ImageView with Glide while an optional ProgressBar is shown. When the
 * request finishes, whether it succeeds or fails, the bar is swapped for the image.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.brinofen.base.util.glide.ProgressAppGlideModule
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class ProgressImageLoader(val imageView: ImageView, val progressBar: ProgressBar?) {
    fun loadImage(url: String?, options: RequestOptions?) {
        // With a null url or null options, nothing is loaded and the views are left unchanged.
        if (url == null || options == null) return
        showProgress() // show progressbar while retrieving stream data
        // The listener is keyed by url and removed in both result callbacks, so each load that
        // starts registers one entry and then clears it.
        ProgressAppGlideModule.addListener(url, object : ProgressAppGlideModule.ProgressListener {})
        imageView.let { img ->
            val requestBuilder = Glide.with(img.context).load(url).apply(options.skipMemoryCache(false))
            requestBuilder.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    //glide failed to retrieve
                    ProgressAppGlideModule.removeListener(url)

                    showImage()
                    // Returning false lets Glide still deliver the error or the resource to the
                    // image view after the views are switched.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    //glide successfully loaded image
                    ProgressAppGlideModule.removeListener(url)

                    showImage()
                    return false
                }
            })
            requestBuilder.into(img)
        }
    }

    fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    fun showImage() {
        // Without a progress bar nothing happens here, so the image view's visibility stays as it
        // was.
        progressBar?.let { pb ->
            imageView.let { iv ->
                pb.visibility = View.GONE
                iv.visibility = View.VISIBLE
            }

        }
    }
}
