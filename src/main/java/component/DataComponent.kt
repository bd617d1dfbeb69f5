package component

import android.content.Context
import navigation.ScreenFactory
import retrofit2.Retrofit

/**
 * What the push service takes from the app's component: the app's Retrofit, its context and the
 * factory of the start activity's intent.
 */
interface DataComponent {
    fun retrofit(): Retrofit

    fun context(): Context

    fun mainActivityIntentProvider(): ScreenFactory
}
