/*
 * Covers the book shelf path. A signed-in reader with one purchased book opens the shelf from the
 * drawer, sees the book's row and opens it in PdfReader_Trial_New. The reader is launched three
 * times on the same intent. First it downloads the book, keeping only a non-plain copy in
 * filesDir, no copy in cacheDir and a row in the e-book database. Then, with the purchase removed
 * from the backend, it still shows the book from the stored copy. Last, a damaged stored copy is
 * fetched again.
 */
package com.obbelor.ui.user

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.db.room.EBookDatabase
import com.obbelor.stub.ProfileRoutes
import com.obbelor.ui.MainActivity
import com.obbelor.ui.user.work.purchased.PurchasedActivity
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial_New
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The book shelf (drawer → PurchasedActivity) and the e-book reader it opens. */
@RunWith(RobolectricTestRunner::class)
class BookShelfScreenTest {
    @get:Rule
    val server = TestBackend()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aBoughtBookIsListedDownloadedKeptEncryptedAndReopenedOffline() {
        server.account("u1", "Uma", "Reader")
        server.signIn("u1")
        val book = JsonObject().apply {
            addProperty("product_id", "b1"); addProperty("title", "A Book"); addProperty("author_name", "W One")
            addProperty("price_per_item", 199); add("image", JsonArray().apply { add("https://shop.bookshelf.example/b1.jpg") })
        }
        // The product's file is a tiny PDF text whose %PDF header is what the later check looks
        // for.
        ProfileRoutes.addProduct(server.backend, book, "%PDF-1.4\n1 0 obj\n<< /Type /Pages /Count 3 >>\nendobj\n%%EOF\n")
        // The shop answers unpaid; only a test records a purchase, straight into its store.
        val purchase = book.deepCopy().apply {
            // The purchase is the product plus purchase fields, owned by u1, the signed-in
            // account.
            addProperty("digital_purchase_id", "p1"); addProperty("is_purchased_by_customer", true); addProperty("customer_id", "u1")
        }
        ProfileRoutes.purchases(server.backend).add(purchase)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_purchased, 0)
        val open = shadowOf(main).nextStartedActivity
        assertEquals(PurchasedActivity::class.java.name, open.component!!.className)
        val shelf = Robolectric.buildActivity(PurchasedActivity::class.java, open).setup().visible().get()
        assertEquals(app.getString(R.string.book_shelf), shelf.window.decorView.text(R.id.tv_title))
        val list = shelf.findViewById<RecyclerView>(R.id.recyclerView)
        until("shelf") { list.adapter?.itemCount == 1 }
        val row = list.row(0)
        // The row shows the product's price of 199 after the rupee sign.
        assertEquals(listOf("A Book", "W One", "₹ 199"), listOf(R.id.title, R.id.author, R.id.price).map { row.text(it) })
        row.findViewById<View>(R.id.image_view).performClick()
        val read = shadowOf(shelf).nextStartedActivity
        assertEquals(PdfReader_Trial_New::class.java.name, read.component!!.className)

        // The reader downloads the book, keeps it encrypted and shows it.
        val stored = File(app.filesDir, "b1")
        val plain = File(app.cacheDir, "b1")
        // Each pass advances the main looper clock by 100 ms so delayed posts from the reader run.
        // The wait ends when the download progress view is gone.
        fun shown(reader: PdfReader_Trial_New) {
            until("book shown") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                reader.findViewById<View>(R.id.cl_book_download_progress).visibility == View.GONE
            }
        }
        shown(Robolectric.buildActivity(PdfReader_Trial_New::class.java, read).setup().get())
        assertTrue(stored.exists())
        assertFalse(plain.exists())
        // Read as ISO-8859-1 so each byte maps to one character. A plain PDF would begin with
        // %PDF.
        assertFalse(String(stored.readBytes(), Charsets.ISO_8859_1).startsWith("%PDF"))
        EBookDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT title FROM ebook_table").use {
            assertTrue(it.moveToFirst())
            assertEquals("A Book", it.getString(0))
        }

        // Opened again, the book is read from the stored copy: the shop is not asked.
        ProfileRoutes.purchases(server.backend).clear()
        // With the purchases cleared, the shop cannot serve the book, so showing it means the
        // stored copy was used.
        shown(Robolectric.buildActivity(PdfReader_Trial_New::class.java, read).setup().get())
        assertTrue(stored.exists())

        // A stored copy that can't be decrypted (another account's, or damaged) is fetched again.
        ProfileRoutes.purchases(server.backend).add(purchase)
        // The purchase was restored first so a fresh download is possible. The stored copy is then
        // overwritten with text that is not a valid encrypted copy.
        stored.writeText("damaged")
        shown(Robolectric.buildActivity(PdfReader_Trial_New::class.java, read).setup().get())
        // The damaged file has been replaced by something longer than the damaged text, and still
        // no plain copy is left in cacheDir.
        assertTrue(stored.length() > "damaged".length)
        assertFalse(plain.exists())
    }
}
