package com.callavo.host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.login2.AuthStorage
import app.session3.PreferencesSessionStorage
import com.callavo.main.di.MainComponentImpl
import com.callavo.main.presentation.StartActivity
import component.registry.ComponentRegistry
import java.io.File
import navigation.NavigationScreen
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import session.Session
import stubs.keystore.SoftwareKeyStore

/**
 * The device that hosts the app: it starts StartActivity and plays a user from a steps file (-Dsteps=FILE),
 * one step a line: tap <text>, type <text>, back, wait <ms>, link <uri>, shot <name>, sms (types the code of the
 * last SMS that the stub sent), clock <ms> (moves the device's clock on at once), restart (launches StartActivity
 * anew in the same process), icon <n> <text> (taps the n-th clickable with no text after the text, such as a row's
 * icons), session <phone> <token> (stores a session as the login does and starts StartActivity anew), open <screen
 * class> [arguments] (hands the screen's shared instance, or one made from the arguments, to the app's navigator, for
 * screens that no built screen links to yet),
 * tapat <x> <y> (a touch at that point of the window, in dp), deny (the user refuses the permissions last asked for).
 * After each step it prints the texts on screen. Run by the README's start command, with the stub backend up (seeded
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

    /** A page whose class the build does not hold yet (a later issue's) opens empty instead of failing. */
    object LaterPages : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (runCatching { loadFragmentClass(classLoader, className) }.isSuccess) super.instantiate(classLoader, className) else Fragment()
    }

    class Player(private val backend: StubBackend? = null) {
        lateinit var controller: ActivityController<StartActivity>

        init {
            // Robolectric makes a new application for each test in one process: what earlier tests registered goes.
            ComponentRegistry.components.removeAll(seen)
        }

        fun start() {
            SoftwareKeyStore.install()
            controller = Robolectric.buildActivity(StartActivity::class.java)
            controller.get().supportFragmentManager.fragmentFactory = LaterPages
            controller.setup()
            settle(1500)
            until { texts().isNotEmpty() }
        }

        /** Settles until done() holds, for five seconds at most (the network may be slow). */
        fun until(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 5000
            while (!done() && System.currentTimeMillis() < end) settle(100)
            return done()
        }

        /** Runs the main looper in frames of 16 ms while the network threads answer. */
        fun settle(millis: Long = 600) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
            }
            seen.addAll(ComponentRegistry.components)
        }

        fun step(step: String) {
            val word = step.substringBefore(' ')
            val rest = step.substringAfter(' ', "")
            when (word) {
                "tap" -> tap(rest)
                "type" -> type(rest)
                "back" -> controller.get().onBackPressedDispatcher.onBackPressed()
                "wait" -> settle(rest.toLong())
                "link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(rest)))
                "shot" -> shot(rest)
                "tapat" -> tapAt(rest.substringBefore(' ').toFloat(), rest.substringAfter(' ').toFloat())
                "deny" -> deny()
                "sms" -> sms()
                "clock" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rest.toLong()))
                "restart" -> {
                    controller.pause().stop().destroy()
                    start()
                }
                "icon" -> icon(rest.substringBefore(' ').toInt(), rest.substringAfter(' '))
                "session" -> {
                    PreferencesSessionStorage(AuthStorage(controller.get().application))
                        .saveSession(Session(rest.substringBefore(' '), rest.substringAfter(' ')))
                    controller.pause().stop().destroy()
                    start()
                }
                "open" -> ComponentRegistry.components.filterIsInstance<MainComponentImpl>().first().navigatorProvider.get()
                    .navigate(screen(rest.split(' ')))
                else -> error("unknown step: $step")
            }
            settle()
        }

        /** The screen's shared instance, or one made from the arguments (numbers, texts and enum constants by name). */
        private fun screen(words: List<String>): NavigationScreen {
            val type = Class.forName(words[0])
            if (words.size == 1) return type.fields.first { it.name == "instance" || it.name == "INSTANCE" }.get(null) as NavigationScreen
            val constructor = type.constructors.first { it.parameterCount == words.size - 1 }
            val arguments = constructor.parameterTypes.zip(words.drop(1)) { parameter, word ->
                when {
                    parameter == Int::class.java -> word.toInt()
                    parameter.isEnum -> parameter.enumConstants.first { (it as Enum<*>).name == word }
                    else -> word
                }
            }
            return constructor.newInstance(*arguments.toTypedArray()) as NavigationScreen
        }

        fun print(step: String) {
            println("== $step")
            texts().forEach { println("  $it") }
        }

        private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
            wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
        }

        private fun views(view: View): Sequence<View> = sequence {
            yield(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
        }

        private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
            yield(node)
            node.children.forEach { yieldAll(nodes(it)) }
        }

        private fun composeRoots() = roots().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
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
                    node.config[SemanticsActions.OnClick].action!!.invoke()
                    return
                }
            }
            val view = roots().flatMap { views(it) }.filterIsInstance<TextView>()
                .firstOrNull { it.isShown && it.text.toString().contains(text) } ?: error("nothing to tap: $text")
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            (clickable ?: view).performClick()
        }

        /** A touch at (x, y) dp of the window, as a finger's down and up. */
        fun tapAt(x: Float, y: Float) {
            val density = controller.get().resources.displayMetrics.density
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                controller.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * density, y * density, 0))
            }
        }

        /** Answers the last permission dialog the way the system does: every permission refused. */
        fun deny() {
            val request = shadowOf(controller.get()).lastRequestedPermission ?: error("no permission was asked for")
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(controller.get(), request.requestCode, answer)
        }

        /** Taps the n-th clickable that shows no text after the node that shows the text (a row's icons). */
        fun icon(n: Int, text: String) {
            val all = composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode).toList() }
            val at = all.indexOfFirst { nodeText(it).contains(text) }
            check(at >= 0) { "no text: $text" }
            val icons = all.drop(at + 1)
                .filter { nodeText(it).isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            (icons.elementAtOrNull(n - 1) ?: error("no icon $n after $text")).config[SemanticsActions.OnClick].action!!.invoke()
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

        /** Types the code of the last SMS that the stub sent, a digit at a time, as into separate fields. */
        fun sms() {
            val code = backend!!.lines.last { it.startsWith("SMS to ") }.substringAfterLast(' ')
            code.forEach { type(it.toString()); settle(50) }
        }

        companion object {
            private val seen: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())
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
