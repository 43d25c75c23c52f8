package com.sytebex.topview.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.sytebex.topview.host.AppHost.Companion.destination
import com.sytebex.topview.host.AppHost.Companion.settle
import com.sytebex.topview.host.AppHost.Companion.visibleTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The app's start, not a test (the default test run leaves it out): MainActivity launched on the
 * replacement backend as a device launches it, or by a tapped download link. It prints the screen
 * it settles on and writes a picture of it. Run after the build, from the repository root:
 *
 *     mvn -B -q -pl app surefire:test -Dtest=AppStart [-Dstart.link=<link>] [-Dstart.data=<data file>]
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val root = File("..")
        val data = (System.getProperty("start.data") ?: "stubs/backend-data.json").let { File(it).takeIf(File::isAbsolute) ?: File(root, it) }
        val host = AppHost(data)
        try {
            host.launch(System.getProperty("start.link")?.ifBlank { null }).use { scenario ->
                scenario.onActivity { activity ->
                    settle(5000)
                    val view = activity.window.decorView
                    val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    picture.eraseColor(Color.WHITE)
                    view.draw(Canvas(picture))
                    val file = File("target/app-start.png").absoluteFile
                    file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("Screen: ${destination(activity)?.let { activity.resources.getResourceEntryName(it) }}")
                    println("Texts:")
                    visibleTexts(view).forEach { println("  $it") }
                    println("Picture: $file")
                }
            }
        } finally {
            host.close()
        }
    }
}
