package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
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
import org.robolectric.annotation.GraphicsMode

/** Picked photos fill a grid or a dynamic layout; Done saves the collage and opens the Share screen with it. */
@RunWith(RobolectricTestRunner::class)
class CollageTest {

    @Test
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
        Screens.advance(1000)
        assertEquals(2, imagesShown(grid.findViewById(R.id.overlay_img)))

        grid.findViewById<View>(R.id.doneActionButton).performClick()
        val share = Screens.nextStarted(grid)!!
        assertEquals(ShareImageActivity::class.java.name, share.component!!.className)
        @Suppress("DEPRECATION")
        val saved = share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!
        assertTrue(File(saved).length() > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        Screens.advance(1000)
        val board = puzzle.findViewById<SquarePuzzleView>(R.id.puzzle_view)
        Screens.waitUntil { board.getPieceCount() == 2 }
        assertEquals(listOf(Color.RED, Color.BLUE), colours(board, 0.5f to 0.25f, 0.5f to 0.75f))

        // Layout -> the straight layout with both pictures in one row: the pieces move side by side.
        Screens.tapText(puzzle, "Layout")
        val layouts = puzzle.findViewById<RecyclerView>(R.id.templateView)
        val sideBySide = NumberSlantLayout.getThemeCount(2) + 1
        layouts.scrollToPosition(sideBySide)
        Screens.layOut(puzzle)
        layouts.findViewHolderForAdapterPosition(sideBySide)!!.itemView.findViewById<View>(R.id.cardView).performClick()
        assertEquals(listOf(Color.RED, Color.BLUE), colours(board, 0.25f to 0.5f, 0.75f to 0.5f))

        puzzle.findViewById<View>(R.id.doneActionButton).performClick()
        Screens.advance(1000)
        val share = Screens.nextStarted(puzzle)!!
        assertEquals(ShareImageActivity::class.java.name, share.component!!.className)
        @Suppress("DEPRECATION")
        val saved = BitmapFactory.decodeFile(share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path)
        val (left, right) = listOf(saved.getPixel(saved.width / 4, saved.height / 2), saved.getPixel(saved.width * 3 / 4, saved.height / 2))
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60 && Color.blue(right) > 200 && Color.red(right) < 60)
    }

    private fun colours(view: View, vararg at: Pair<Float, Float>): List<Int> {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return at.map { (x, y) -> bitmap.getPixel((x * view.width).toInt(), (y * view.height).toInt()) }
    }

    private fun imagesShown(v: View): Int = when (v) {
        is ImageView -> if (v.drawable != null) 1 else 0
        is ViewGroup -> (0 until v.childCount).sumOf { imagesShown(v.getChildAt(it)) }
        else -> 0
    }

    /** A red and a blue picture of [width] x [height] in the app's cache: the paths a picker hands on. */
    private fun redAndBluePhotos(width: Int, height: Int) = listOf(Color.RED, Color.BLUE).mapIndexed { i, colour ->
        File(RuntimeEnvironment.getApplication().cacheDir, "photo$i.png").apply {
            outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.absolutePath
    }
}
