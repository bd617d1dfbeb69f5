/*
 * Loads images for requests by running them through an interceptor chain whose last link is an
 * engine interceptor backed by a shared request service. The constructor builds that chain and a
 * component registry: the caller's registry plus built-in mappers, keyers, fetchers and a bitmap
 * decoder. execute applies the loader's defaults and waits for the request's lifecycle to start
 * when depth is 0. It then shows a placeholder, preferring a bitmap from the memory cache, runs
 * the chain on the request's interceptor dispatcher, and hands success or error to the target.
 * Cancellation is rethrown, and any other throwable becomes an error result from the request
 * service.
 */
package app.imageloading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.imageloading.decode.BitmapDecoderFactory
import app.imageloading.fetch.DataFetcherFactory
import app.imageloading.fetch.HttpFetcherFactory
import app.imageloading.intercept.EngineInterceptor
import app.imageloading.intercept.Interceptor
import app.imageloading.intercept.InterceptorChain
import app.imageloading.key.FileKeyer
import app.imageloading.key.UriKeyer
import app.imageloading.map.DataMapper
import app.imageloading.memory.MemoryCache
import app.imageloading.request.DefaultRequestOptions
import app.drawable.DrawableState
import app.imageloading.request.ErrorResult
import app.imageloading.request.ImageResult
import app.imageloading.request.NullRequestData
import app.imageloading.request.SuccessResult
import app.imageloading.request.TargetDelegate
import app.imageloading.target.Target
import app.imageloading.target.transition.TransitionTarget
import app.imageloading.util.ImageLoaderOptions
import app.imageloading.util.MemoryCacheRef
import app.imageloading.util.awaitStarted
import app.imageloading.util.getDrawableCompat
import coil.request.NullRequestDataException
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

/**
 * The disk cache and call factory stay lazy here and are only passed on to the HTTP fetcher
 * factory, so building the loader does not force them.
 */
internal class RealImageLoader(
    context: Context,
    private val defaults: DefaultRequestOptions,
    private val memoryCache: Lazy<MemoryCache?>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    private val eventListenerFactory: EventListenerFactory,
    componentRegistry: ComponentRegistry,
    options: ImageLoaderOptions
) : ImageLoader {

    private val requestService: RequestService

    private val components: ComponentRegistry

    private val interceptors: List<Interceptor>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> })

        // One MemoryCacheRef instance is shared by the request service and, once registered below,
        // the context's component callbacks.
        val memoryCacheRef = MemoryCacheRef(this, context, options.networkObserverEnabled)
        requestService = RequestService(this, memoryCacheRef)

        // The built-in components are added on top of the registry passed in, and nothing from it
        // is removed.
        val builder = ComponentRegistryBuilder(componentRegistry)
        // Mappers
        builder.addMapper(DataMapper(2), HttpUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        // Uri gets two mappers, built with different DataMapper arguments, and both are added.
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        // Keyers
        builder.keyers.add(UriKeyer() to Uri::class.java)
        // The keyer receives the file cache key option as given in the loader options.
        builder.keyers.add(FileKeyer(options.addLastModifiedToFileCacheKey) to File::class.java)
        // Fetchers
        builder.addFetcher(
            HttpFetcherFactory(callFactoryLazy, diskCacheLazy, options.respectCacheHeaders),
            Uri::class.java
        )
        // Uri ends up with four fetcher factories: the HTTP one above and three DataFetcherFactory
        // entries.
        builder.addFetcher(DataFetcherFactory(5), File::class.java)
        builder.addFetcher(DataFetcherFactory(0), Uri::class.java)
        builder.addFetcher(DataFetcherFactory(3), Uri::class.java)
        builder.addFetcher(DataFetcherFactory(6), Uri::class.java)
        builder.addFetcher(DataFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(DataFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(DataFetcherFactory(2), ByteBuffer::class.java)
        // Decoders
        builder.decoderFactories.add(
            BitmapDecoderFactory(options.bitmapFactoryMaxParallelism, options.bitmapFactoryExifOrientationPolicy)
        )

        // This snapshot of the builder's interceptors is used both for the public registry and for
        // the execution chain.
        val interceptorList = builder.interceptors.toList()
        components = ComponentRegistry(
            interceptorList,
            builder.mappers.toList(),
            builder.keyers.toList(),
            builder.fetcherFactories.toList(),
            builder.decoderFactories.toList()
        )
        // EngineInterceptor is appended last, so every interceptor from the builder runs before
        // it; the registry in components never contains the engine.
        interceptors = interceptorList + EngineInterceptor(this, requestService)
        AtomicBoolean(false)
        // Registration must follow construction of memoryCacheRef, which happens above, and it
        // lets that object receive the context's component callbacks.
        context.registerComponentCallbacks(memoryCacheRef)
    }

    /**
     * depth controls only the lifecycle wait: at 0 the call suspends until the lifecycle is
     * started, and any other value skips the wait.
     */
    suspend fun execute(
        request: DrawableState,
        depth: Int
    ): ImageResult {
        // Tie the request to the calling job and the request's lifecycle.
        val requestDelegate = TargetDelegate(request.lifecycle, coroutineContext.job)
        // The request is rebuilt with this loader's defaults and with resolvedScale cleared before
        // anything reads it.
        val configuredRequest = request.newBuilder().apply {
            defaults = this@RealImageLoader.defaults
            resolvedScale = null
        }.build()
        val eventListener = EventListener.NONE
        try {
            // The throw lands in the catch below, so null data ends as an error result reported to
            // the target rather than escaping the call.
            if (configuredRequest.data == NullRequestData) {
                throw NullRequestDataException()
            }
            request.lifecycle.addObserver(requestDelegate)
            if (depth == 0) {
                // Wait until the lifecycle has started.
                configuredRequest.lifecycle.awaitStarted()
            }

            // Show a cached placeholder bitmap if there is one, otherwise the configured placeholder.
            val cache = memoryCache.value
            // The lookup tries the strong cache first, then the weak one; with no cache or no
            // placeholder key the bitmap is null.
            val placeholderBitmap = if (cache != null) {
                val key = configuredRequest.placeholderMemoryCacheKey
                val value = if (key != null) {
                    cache.strongMemoryCache.get(key) ?: cache.weakMemoryCache.get(key)
                } else {
                    null
                }
                value?.bitmap
            } else {
                null
            }
            // A cached bitmap is wrapped with the request context's resources; otherwise the
            // drawable, resource id and default placeholder are handed to getDrawableCompat.
            val placeholder = if (placeholderBitmap != null) {
                BitmapDrawable(configuredRequest.context.resources, placeholderBitmap)
            } else {
                configuredRequest.getDrawableCompat(
                    configuredRequest.placeholderDrawable,
                    configuredRequest.placeholderResId,
                    configuredRequest.defaults.placeholder
                )
            }
            configuredRequest.target?.onStart(placeholder)

            // Fetch and decode the image.
            val size = configuredRequest.sizeResolver.size()
            // The last argument tells the chain whether a cached placeholder bitmap was shown.
            val result = withContext(configuredRequest.interceptorDispatcher) {
                InterceptorChain(
                    configuredRequest,
                    interceptors,
                    0,
                    configuredRequest,
                    size,
                    eventListener,
                    placeholderBitmap != null
                ).proceed(configuredRequest)
            }

            // Set the result on the target.
            when (result) {
                is SuccessResult -> {
                    val target = configuredRequest.target
                    // Both branches call onSuccess; only the non-transition branch can meet a null
                    // target, which the safe call skips.
                    if (target !is TransitionTarget) {
                        target?.onSuccess()
                    } else {
                        // Only the no-op transition is in use, so the result is set directly.
                        target.onSuccess()
                    }
                }
                is ErrorResult -> reportError(result, configuredRequest.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels instead of turning into an
            // error result.
            if (throwable is CancellationException) {
                throw throwable
            }
            // Any other failure, including the null-data exception, is turned into an error
            // result, reported to the target and returned.
            val errorResult = requestService.errorResult(configuredRequest, throwable)
            reportError(errorResult, configuredRequest.target, eventListener)
            return errorResult
        } finally {
            // This runs on success, error and cancellation, so the delegate does not stay
            // observing the lifecycle after the call.
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    fun reportError(
        result: ErrorResult,
        target: Target?,
        eventListener: EventListener
    ) {
        // A null target is skipped by the safe call, and a transition target gets onError
        // directly.
        if (target !is TransitionTarget) {
            target?.onError()
        } else {
            // Only the no-op transition is in use, so the error is set directly.
            target.onError()
        }
    }
}
