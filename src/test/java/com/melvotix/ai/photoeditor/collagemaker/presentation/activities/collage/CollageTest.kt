/*
 * Three tests drive the collage screens under Robolectric with native graphics and check them by
 * colour. Two launch the grid and dynamic-layout activities straight from intents built as the
 * picker builds them; the third walks from home through the editor's picker and then the collage
 * picker. The photos are solid-colour pictures written to the cache or added through
 * PhoneMediaStore, so each check samples pixels and matches a colour to a place. Every test ends
 * by pressing Done and reading the image path from the Share intent's ExtrasShareImageActivity
 * extra.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.PuzzleUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.slant.NumberSlantLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.SquarePuzzleView
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import java.io.File
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Picked photos fill a grid or a dynamic layout; Done saves the collage and opens the Share screen with it. From home,
 * after another feature's picker, a layout chosen before a visit to the picker's Albums tab still gets the photos.
 */
@RunWith(RobolectricTestRunner::class)
class CollageTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, where back and Save are checked to be on screen
    fun gridShowsPhotosAndSavesToShare() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        PhoneMediaStore.install()
        val photos = redAndBluePhotos(80, 60)
        // As the collage picker hands on (FragmentImagePickerCollage.prepareStaticTemplate).
        val intent = Intent(app, GridPhotoActivity::class.java)
            .putExtra("imageInTemplateCount", 2)
            .putExtra("frameImage", false)
            .putExtra("selectedTemplateIndex", 0)
            .putExtra("imagePaths", ArrayList(photos) as Serializable)
        val grid = Screens.launch(intent).get()
        Screens.layOut(grid)
        // The wait ends only when exactly two ImageViews under overlay_img hold a drawable, so a
        // layout with a third filled ImageView there would keep it waiting.
        Screens.waitUntil { imagesShown(grid.findViewById(R.id.overlay_img)) == 2 }   // decoded on real threads
        Screens.assertAtTop(grid, R.id.backActionbar, R.id.doneActionButton)

        Screens.touch(grid.findViewById(R.id.doneActionButton))
        val share = Screens.nextStarted(grid)!!
        assertEquals(ShareImageActivity::class.java.name, share.component!!.className)
        @Suppress("DEPRECATION")
        val saved = share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!
        // File.length returns 0 for a missing file as well as an empty one, so this one check
        // covers both.
        assertTrue(File(saved).length() > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, where the panels' buttons are checked to be on screen
    fun dynamicLayoutShowsBothPiecesSwitchesLayoutAndSaves() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        PhoneMediaStore.install()
        val photos = redAndBluePhotos(60, 60)
        // As the collage picker hands on (FragmentImagePickerCollage.prepareDynamicTemplate): straight, two rows.
        val intent = Intent(app, PuzzleCollageViewActivity::class.java)
            .putExtra("type", PuzzleUtils.TYPE_STRAIGHT).putExtra("piece_size", 2).putExtra("theme_id", 0)
            .putExtra("count", 2).putStringArrayListExtra("imagePath", ArrayList(photos))
        val puzzle = Screens.launch(intent).get()
        Screens.layOut(puzzle)
        // The screen starts piece loading itself; advancing the looper first lets that start
        // before the piece count is polled.
        Screens.advance(1000)
        val board = puzzle.findViewById<SquarePuzzleView>(R.id.puzzle_view)
        Screens.waitUntil { board.getPieceCount() == 2 }
        // With piece_size 2 the straight layout stacks the photos in two rows, so the centre
        // column is sampled at a quarter and three quarters of the board's height. For example, a
        // 900x900 board is read at (450, 225) and (450, 675): red above, blue below.
        assertEquals(listOf(Color.RED, Color.BLUE), colours(board, 0.5f to 0.25f, 0.5f to 0.75f))
        Screens.assertAtTop(puzzle, R.id.backActionbar, R.id.doneActionButton)
        // The action bar must not show its placeholder title text.
        assertTrue("no placeholder title", "Title actionbar" !in Screens.visibleTexts(puzzle))

        // Layout -> the straight layout with both pictures in one row: the pieces move side by side.
        Screens.tapText(puzzle, "Layout")
        Screens.assertOnScreen(puzzle, R.id.btn_cross_template, R.id.btn_tick_template)
        val layouts = puzzle.findViewById<RecyclerView>(R.id.templateView)
        // The layout list puts the slant layouts for two photos first, so position
        // getThemeCount(2) is the first straight layout and this is the second. If there were 4
        // slant layouts, this would be position 5.
        val sideBySide = NumberSlantLayout.getThemeCount(2) + 1
        // Scrolling and then laying out binds the holder; findViewHolderForAdapterPosition returns
        // null for an unbound position, and the !! would then fail.
        layouts.scrollToPosition(sideBySide)
        Screens.layOut(puzzle)
        layouts.findViewHolderForAdapterPosition(sideBySide)!!.itemView.findViewById<View>(R.id.cardView).performClick()
        // The same board is read again, now at the left and right quarters of its middle line, so
        // the pieces must have moved side by side in place.
        assertEquals(listOf(Color.RED, Color.BLUE), colours(board, 0.25f to 0.5f, 0.75f to 0.5f))

        puzzle.findViewById<View>(R.id.btn_tick_template).performClick()
        Screens.tapText(puzzle, "Border")
        // The tool bar's Done must still be on screen while the border panel is open, since the
        // next step clicks it.
        Screens.assertOnScreen(puzzle, R.id.btn_cross_border, R.id.btn_tick_seekbar, R.id.doneActionButton)
        puzzle.findViewById<View>(R.id.doneActionButton).performClick()
        Screens.advance(1000)
        val share = Screens.nextStarted(puzzle)!!
        assertEquals(ShareImageActivity::class.java.name, share.component!!.className)
        @Suppress("DEPRECATION")
        val saved = BitmapFactory.decodeFile(share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path)
        val (left, right) = listOf(saved.getPixel(saved.width / 4, saved.height / 2), saved.getPixel(saved.width * 3 / 4, saved.height / 2))
        // Red is the left piece and blue the right, each with a strong own channel (above 200) and
        // a weak other one (below 60).
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60 && Color.blue(right) > 200 && Color.red(right) < 60)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fromHomeAfterTheEditorsPickerALayoutKeepsItsPhotosPastTheAlbumsTab() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        // One photo each of red, green and blue, so the strongest channel tells which photo a row
        // shows.
        listOf(Color.RED, Color.GREEN, Color.BLUE).forEachIndexed { i, colour ->
            PhoneMediaStore.addPhoto("photo$i.png", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) })
        }
        val app = RuntimeEnvironment.getApplication()
        // The editor's picker first: home -> Edit -> a photo -> the editor.
        val first = Screens.launch(Intent(app, HomeActivity::class.java)).get()
        first.findViewById<View>(R.id.cl_edit).performClick()
        pickPhotos(first, 1)
        assertEquals(EditorActivity::class.java.name, Screens.nextStarted(first)!!.component!!.className)

        // Home again -> Collage -> 3 -> three rows -> picker -> Albums -> All Photos -> the three photos -> Done.
        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get()
        home.findViewById<View>(R.id.cl_collage).performClick()
        Screens.advance(1000)
        Screens.layOut(home)
        Screens.tapText(home, "3")
        Screens.layOut(home)
        // The straight layouts follow the slant ones, so the first straight layout for three
        // photos sits at the zero-based position equal to the slant count.
        val threeRows = NumberSlantLayout.getThemeCount(3) // the straight layouts follow the slant ones
        home.findViewById<RecyclerView>(R.id.rvTemplates).findViewHolderForAdapterPosition(threeRows)!!.itemView.performClick()
        Screens.waitUntil { home.findViewById<TabLayout>(R.id.tab_layout) != null }
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        // Opening Albums and returning to All Photos is the visit that must not drop the chosen
        // layout.
        tabs.getTabAt(1)!!.view.performClick() // Albums
        Screens.advance(1000)
        Screens.layOut(home)
        tabs.getTabAt(0)!!.view.performClick() // All Photos
        pickPhotos(home, 3)
        home.findViewById<View>(R.id.layout_content).performClick() // Done
        Screens.advance(1000)

        // Started intents without a component are skipped. generateSequence stops when
        // nextStartedActivity returns null, and first then throws if no intent had a component.
        val puzzle = Screens.launch(generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }).get()
        Screens.layOut(puzzle)
        val board = puzzle.findViewById<SquarePuzzleView>(R.id.puzzle_view)
        Screens.waitUntil { board.getPieceCount() == 3 }
        // The rows' centres are at 1/6, 1/2 and 5/6 of the height (for a height of 600: 100, 300
        // and 500). Comparing sets of strongest channels requires each photo in one row, in any
        // order.
        assertEquals("one photo a row", setOf(0, 1, 2), colours(board, 0.5f to 1 / 6f, 0.5f to 0.5f, 0.5f to 5 / 6f).map(::strongest).toSet())
        puzzle.findViewById<View>(R.id.doneActionButton).performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with nextStartedActivity.
        Screens.waitUntil { shadowOf(puzzle).peekNextStartedActivity()?.component != null } // saved on a real thread; past the pickers' permission requests
        @Suppress("DEPRECATION")
        val saved = BitmapFactory.decodeFile(shadowOf(puzzle).nextStartedActivity.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path)
        // These are the same three row centres, read on the saved file: height*1/6, height*3/6 and
        // height*5/6.
        assertEquals(setOf(0, 1, 2), listOf(1, 3, 5).map { strongest(saved.getPixel(saved.width / 2, saved.height * it / 6)) }.toSet())
    }

    /** Taps the first [count] photos of the open picker's grid (after its camera tile). */
    private fun pickPhotos(home: Activity, count: Int) {
        // Four items are the camera tile plus the three added photos; the permission prompt is
        // granted on each try until the grid fills.
        Screens.waitUntil { Screens.allowPermissionRequest(home); Screens.layOut(home); home.findViewById<RecyclerView>(R.id.rv_media)?.adapter?.itemCount == 4 }
        val grid = home.findViewById<RecyclerView>(R.id.rv_media)
        (1..count).forEach { grid.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); Screens.advance(300) }
    }

    /** The strongest channel of a colour: 0 red, 1 green, 2 blue. */
    private fun strongest(colour: Int) = listOf(Color.red(colour), Color.green(colour), Color.blue(colour)).let { it.indexOf(it.max()) }

    private fun colours(view: View, vararg at: Pair<Float, Float>): List<Int> {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        // Fractions must stay below 1, or the index reaches the bitmap's edge.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return at.map { (x, y) -> bitmap.getPixel((x * view.width).toInt(), (y * view.height).toInt()) }
    }

    /**
     * Counts every ImageView with a drawable anywhere under the view, descending through nested
     * groups.
     */
    private fun imagesShown(v: View): Int = when (v) {
        is ImageView -> if (v.drawable != null) 1 else 0
        is ViewGroup -> (0 until v.childCount).sumOf { imagesShown(v.getChildAt(it)) }
        else -> 0
    }

    /** A red and a blue picture of [width] x [height] in the app's cache: the paths a picker hands on. */
    private fun redAndBluePhotos(width: Int, height: Int) = listOf(Color.RED, Color.BLUE).mapIndexed { i, colour ->
        File(RuntimeEnvironment.getApplication().cacheDir, "photo$i.png").apply {
            // PNG is lossless, so the quality of 100 has no effect, and the pixels read back are
            // the exact solid colour.
            outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.absolutePath
    }
}
