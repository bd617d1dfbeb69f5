package com.callavo.host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.callavo.main.di.MainComponentImpl
import com.callavo.main.presentation.StartActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import component.registry.ComponentRegistry
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.keystore.SoftwareKeyStore

/**
 * The device that hosts the app: it starts StartActivity and plays a user from a steps file (-Dsteps=FILE),
 * one step a line: tap <text>, type <text>, back, wait <ms>, link <uri> (or the copied link when no uri follows), shot <name>, sms (types the code of the
 * last SMS that the stub sent), clock <ms> (moves the device's clock on at once), restart (launches StartActivity
 * anew in the same process), icon <n> <text> (taps the n-th clickable with no text after the text, such as a row's
 * icons), tapat <x> <y> (a touch at that point of the window, in dp), deny (the user refuses the permissions last asked for),
 * allow (the user grants them), switch <text> (flips the switch in the row that shows the text), select <option> (picks
 * the option of the drop-down list that holds it), token <token> (Firebase hands the app a new push token), push
 * <title>|<body> (a push message arrives, as Firebase delivers it to the app's messaging service), notification <text>
 * (taps the posted notification that shows the text), camera <image file> (shows the
 * device's camera the picture: a frame of it goes to the app), scroll (scrolls the first scrollable list down), submit
 * (submits the web form that the shown web view holds). A disabled control, or one in a window under a dialog, is left
 * alone, as a finger leaves it: the step says so and the run goes on. After each step it prints the texts on screen, the posted
 * notifications and the pages of the web views. When the app restarts itself, the host launches StartActivity anew. Run by the README's start command, with the stub backend up (seeded
 * from -Dseed=FILE if given).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    @Test
    fun run() {
        val steps = File(System.getProperty("steps") ?: error("-Dsteps=FILE is missing")).readLines()
        StubBackend(System.getProperty("seed")?.let { File(it) } ?: File("stubs/backend/seed.json")).use {
            val player = Player(it)
            player.start()
            player.print("start")
            for (step in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                player.step(step)
                player.print(step)
            }
        }
    }

    /** A page whose class the build does not hold yet opens empty instead of failing. */
    object LaterPages : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (runCatching { loadFragmentClass(classLoader, className) }.isSuccess) super.instantiate(classLoader, className) else Fragment()
    }

    class Player(private val backend: StubBackend? = null) {
        lateinit var controller: ActivityController<StartActivity>

        init {
            // Robolectric makes a new application for each test in one process: what earlier tests' applications
            // registered goes (this one's registrations start with its view model factory).
            ComponentRegistry.components.filterIsInstance<MainComponentImpl>().lastOrNull()?.let {
                ComponentRegistry.components.subList(0, ComponentRegistry.components.indexOf(it.viewModelFactory)).clear()
            }
        }

        fun start() {
            // Robolectric empties the main looper after each test: when Compose's main dispatcher had a dispatch or a
            // frame pending then, it waits for it forever and no later screen recomposes. That frame runs now.
            val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            if (field("scheduledTrampolineDispatch").getBoolean(ui) || field("scheduledFrameDispatch").getBoolean(ui)) {
                (field("dispatchCallback").get(ui) as Choreographer.FrameCallback).doFrame(System.nanoTime())
            }
            SoftwareKeyStore.install()
            controller = Robolectric.buildActivity(StartActivity::class.java)
            controller.get().supportFragmentManager.fragmentFactory = LaterPages
            controller.setup()
            settle(1500)
            until { texts().isNotEmpty() }
        }

        /** Settles until done() holds, for fifteen seconds at most (the network and the loaders are slow on a busy machine). */
        fun until(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 15000
            while (!done() && System.currentTimeMillis() < end) settle(100)
            return done()
        }

        /** Runs the main looper in frames of 16 ms while the network threads answer. */
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        fun settle(millis: Long = 600) {
            val end = System.currentTimeMillis() + millis
            // As many frames as an idle machine runs in that time, however long each one takes.
            var frames = millis / 26
            while (System.currentTimeMillis() < end || frames-- > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                // The host's windows get no layout passes of their own: lazy lists compose their items in one.
                composeRoots().forEach { it.measureAndLayoutForTest() }
                Thread.sleep(10)
            }
        }

        fun step(step: String) {
            val word = step.substringBefore(' ')
            val rest = step.substringAfter(' ', "")
            when (word) {
                "tap" -> tap(rest)
                "type" -> type(rest)
                "back" -> controller.get().onBackPressedDispatcher.onBackPressed()
                "wait" -> settle(rest.toLong())
                "link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(rest.ifEmpty { copied() })))
                "shot" -> shot(rest)
                "tapat" -> tapAt(rest.substringBefore(' ').toFloat(), rest.substringAfter(' ').toFloat())
                "deny" -> answer(false)
                "allow" -> answer(true)
                "switch" -> row(rest).filterIsInstance<CompoundButton>().first().let { press(rest, it.rootView, it.isEnabled, it::performClick) }
                "select" -> windows().flatMap { views(it) }.filterIsInstance<Spinner>().first { spinner ->
                    (0 until spinner.count).any { spinner.getItemAtPosition(it).toString() == rest }
                }.let { spinner ->
                    press(rest, spinner.rootView, spinner.isEnabled) {
                        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == rest })
                    }
                }
                "token" -> messagingService().onNewToken(rest)
                "push" -> messagingService().onMessageReceived(RemoteMessage(Bundle().apply {
                    putString("gcm.n.e", "1")
                    putString("gcm.n.title", rest.substringBefore('|'))
                    putString("gcm.n.body", rest.substringAfter('|', ""))
                }))
                "notification" -> tapNotification(rest)
                "sms" -> sms()
                "clock" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rest.toLong()))
                "restart" -> {
                    controller.pause().stop().destroy()
                    start()
                }
                "icon" -> icon(rest.substringBefore(' ').toInt(), rest.substringAfter(' '))
                "camera" -> ProcessCameraProvider.showImage(File(rest))
                "scroll" -> composeRoots().firstNotNullOf { root ->
                    nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10000f)
                "submit" -> submit()
                else -> error("unknown step: $step")
            }
            settle()
            // The app restarted itself (its start activity in a new task): the system launches it anew.
            val next = shadowOf(controller.get().application).peekNextStartedActivity()
            if (next != null && next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && next.component?.className == StartActivity::class.java.name) {
                shadowOf(controller.get().application).nextStartedActivity
                controller.pause().stop().destroy()
                start()
            }
        }

        /**
         * Submits the form of the page that the shown web view loaded, as its browser would: the form is posted to
         * its action, and the answer's redirect goes to the web view's own client before it is loaded.
         */
        fun submit() {
            val web = roots().flatMap { views(it) }.filterIsInstance<WebView>().first { it.isShown }
            val page = URL(web.url)
            val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(page.readText())!!.groupValues[1]
            val post = (URL(page, action).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                instanceFollowRedirects = false
                doOutput = true
                outputStream.close()
            }
            val target = URL(page, post.getHeaderField("Location")).toString().also { post.disconnect() }
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(target)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            if (!web.webViewClient.shouldOverrideUrlLoading(web, request)) web.loadUrl(target)
        }

        /** What the last step did not do, as the host tells it. */
        private val said = mutableListOf<String>()

        fun print(step: String) {
            println("== $step")
            said.forEach { println("  ($it)") }.also { said.clear() }
            texts().forEach { println("  $it") }
            notifications().forEach { println("  notification: ${shown(it)}") }
            webPages().forEach { println("  web page: $it") }
        }

        /** The pages that the shown web views load. */
        fun webPages(): List<String?> = roots().flatMap { views(it) }.filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl }

        private val notificationManager get() = controller.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /** The notifications that the app posted and that are still shown. */
        fun notifications(): List<Notification> = notificationManager.activeNotifications.map { it.notification }

        /** Opens what the notification that shows the text opens, as the system does; one that cancels itself goes. */
        private fun tapNotification(text: String) {
            val posted = notificationManager.activeNotifications.first { shown(it.notification).contains(text) }
            if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager.cancel(posted.tag, posted.id)
            controller.newIntent(shadowOf(posted.notification.contentIntent).savedIntent)
        }

        private fun shown(n: Notification) =
            "${n.extras.getCharSequence(Notification.EXTRA_TITLE)} | ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}"

        /** The app's messaging service, made anew as Firebase makes it for each delivery: the one its manifest names. */
        private fun messagingService(): FirebaseMessagingService {
            val app = controller.get().application
            val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                .first().serviceInfo.name
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
        }

        /** The views of the smallest shown layout that holds the text and more than it (a list's row). */
        private fun row(text: String): List<View> {
            var view: View = windows().flatMap { views(it) }.filterIsInstance<TextView>()
                .first { it.isShown && it !is CompoundButton && it !is EditText && it.text.toString().contains(text) }
            while (views(view).none { it is CompoundButton }) view = view.parent as View
            return views(view).toList()
        }

        private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
            wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
        }

        /** The shown windows under the top dialog's window (none while no dialog shows): a touch can't reach them. */
        private fun underDialog(): List<View> = roots().let { all ->
            all.take(all.indexOfLast { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION }.coerceAtLeast(0))
        }

        /** The shown windows, those that a touch reaches first. */
        private fun windows(): List<View> = underDialog().let { under -> roots() - under.toSet() + under }

        /** Clicks a control as a finger does: one that is disabled, or in a window under a dialog, is left alone. */
        private fun press(what: String, window: View, enabled: Boolean, click: () -> Unit) = when {
            window in underDialog() -> said += "$what is under a dialog: nothing happens"
            !enabled -> said += "$what is disabled: nothing happens"
            else -> click()
        }

        /** Clicks a composable's node as a finger does. */
        private fun press(what: String, root: ViewRootForTest, node: SemanticsNode) =
            press(what, (root as View).rootView, SemanticsProperties.Disabled !in node.config) { node.config[SemanticsActions.OnClick].action!!.invoke() }

        private fun views(view: View): Sequence<View> = sequence {
            yield(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
        }

        private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
            yield(node)
            node.children.forEach { yieldAll(nodes(it)) }
        }

        private fun composeRoots() = windows().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .filter { (it as View).isShown }

        private fun nodeText(node: SemanticsNode) =
            (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
                (node.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

        /** The texts of the shown views and composables, in drawing order. */
        fun texts(): List<String> {
            val out = mutableListOf<String>()
            roots().flatMap { views(it) }.filter { it.isShown }.forEach { view ->
                if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
                if (view is ViewRootForTest) {
                    nodes(view.semanticsOwner.unmergedRootSemanticsNode).map { nodeText(it) }.filter { it.isNotEmpty() }
                        .forEach { out += it }
                }
            }
            return out
        }

        fun tap(text: String) {
            for (root in composeRoots()) {
                val node = nodes(root.semanticsOwner.rootSemanticsNode)
                    .firstOrNull { nodeText(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
                if (node != null) {
                    press(text, root, node)
                    return
                }
            }
            val view = windows().flatMap { views(it) }.filterIsInstance<TextView>()
                .firstOrNull { it.isShown && it.text.toString().contains(text) } ?: error("nothing to tap: $text")
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            (clickable ?: view).let { press(text, it.rootView, it.isEnabled) { it.performClick() } }
        }

        /** A touch at (x, y) dp of the window, as a finger's down and up. */
        fun tapAt(x: Float, y: Float) {
            val density = controller.get().resources.displayMetrics.density
            val window = controller.get().window.decorView
            press("the touch at $x $y", window, true) {
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * density, y * density, 0))
                }
            }
        }

        /** Answers the last permission dialog the way the system does: every permission granted, or every one refused. */
        fun answer(granted: Boolean) {
            val request = shadowOf(controller.get()).lastRequestedPermission ?: error("no permission was asked for")
            if (granted) shadowOf(controller.get().application).grantPermissions(*request.requestedPermissions)
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) {
                    if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                })
            Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(controller.get(), request.requestCode, answer)
        }

        /** Taps the n-th clickable that shows no text after the node that shows the text (a row's icons). */
        fun icon(n: Int, text: String) {
            val all = composeRoots().flatMap { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).map { root to it }.toList() }
            val at = all.indexOfFirst { nodeText(it.second).contains(text) }
            check(at >= 0) { "no text: $text" }
            val icons = all.drop(at + 1)
                .filter { (_, it) -> nodes(it).all { n -> nodeText(n).isEmpty() } && it.config.getOrNull(SemanticsActions.OnClick) != null }
            val (root, icon) = icons.elementAtOrNull(n - 1) ?: error("no icon $n after $text")
            press("icon $n after $text", root, icon)
        }

        fun type(text: String) {
            for (root in composeRoots()) {
                val fields = nodes(root.semanticsOwner.rootSemanticsNode)
                    .filter { it.config.getOrNull(SemanticsActions.SetText) != null }.toList()
                val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                    ?: fields.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }
                if (field != null) {
                    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                    return
                }
            }
            val fields = roots().flatMap { views(it) }.filterIsInstance<EditText>().filter { it.isShown }
            (fields.firstOrNull { it.hasFocus() } ?: fields.firstOrNull { it.text.isEmpty() } ?: error("no field to type in"))
                .setText(text)
        }

        /** The text on the clipboard, as the user pastes it. */
        private fun copied() = controller.get().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

        /** Types the code of the last SMS that the stub sent, a digit at a time, as into separate fields. */
        fun sms() {
            val code = backend!!.lines.last { it.startsWith("SMS to ") }.substringAfterLast(' ')
            code.forEach { type(it.toString()); settle(50) }
        }

        fun shot(name: String): File {
            val root = controller.get().window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File(System.getProperty("shots") ?: "target/screenshots", "$name.png").apply { parentFile!!.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("shot: ${out.path}")
            return out
        }
    }
}
