/*
 * A ContentProvider registered under MediaStore's authority, so the app's ContentResolver calls
 * for audio land in one in-memory SQLite table. The install step registers the provider. addAudio
 * then writes a small file under the external Music folder and inserts a matching row, so both the
 * row and its path exist. Whatever the URI, query, insert, update and delete use the same table. A
 * URI ending in a numeric id narrows the operation to that row through where().
 */
package com.music.player.local

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Test-side media store (authority "media"): audio rows in an in-memory SQLite table, queried,
 * inserted and deleted through the ContentResolver the way the device's MediaStore answers them.
 */
class TestMediaStore : ContentProvider() {
    /**
     * Set only in onCreate, so any call that reaches the provider before onCreate throws for the
     * uninitialised lateinit.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database. Its rows live only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null)
        // Column names match the MediaStore.Audio.Media constants that addAudio fills.
        // AUTOINCREMENT gives each inserted row a new _id.
        db.execSQL(
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, is_music INTEGER, title TEXT, " +
                "artist TEXT, album TEXT, album_id INTEGER, _data TEXT, _display_name TEXT, _size INTEGER, duration INTEGER)"
        )
        return true
    }

    /**
     * The URI picks no table, only an optional row id. A null projection returns every column, and
     * the sort order is passed through unchanged.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        db.query("audio", projection, where(uri, selection), args, null, null, sort)

    /**
     * db.insert returns the new row id, or -1 if the insert fails. That id is appended to the
     * request URI, so a third row comes back as the content URI ending in 3.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("audio", null, values))

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        db.delete("audio", where(uri, selection), args)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        db.update("audio", values, where(uri, selection), args)

    override fun getType(uri: Uri): String = "audio/*"

    /**
     * If the last path segment is numeric, the selection is narrowed to that row. For example, a
     * URI ending in 7 with selection "is_music != 0" gives "(is_music != 0) AND _id = 7". A
     * non-numeric segment leaves the selection as it was, and the parentheses stop an OR inside it
     * from escaping the id test.
     */
    private fun where(uri: Uri, selection: String?): String? {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection
        return if (selection == null) "_id = $id" else "($selection) AND _id = $id"
    }

    companion object {
        fun install() {
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** Puts a file under the device's music folder and its row into the media store (a null artist: an untagged file). */
        fun addAudio(title: String, artist: String?, album: String, albumId: Long, fileName: String, isMusic: Boolean = true): Uri {
            // The path is under external storage's Music folder. mkdirs creates the folder on the
            // first call, and writeBytes replaces any file of the same name.
            val file = File(Environment.getExternalStorageDirectory(), "Music/$fileName")
            file.parentFile?.mkdirs()
            // Sixty-four zero bytes give the file a real, non-zero length. That length is what
            // SIZE records below.
            file.writeBytes(ByteArray(64))
            val values = ContentValues().apply {
                // MediaStore stores the music flag as an integer, 1 or 0.
                put(MediaStore.Audio.Media.IS_MUSIC, if (isMusic) 1 else 0)
                put(MediaStore.Audio.Media.TITLE, title)
                put(MediaStore.Audio.Media.ARTIST, artist)
                put(MediaStore.Audio.Media.ALBUM, album)
                put(MediaStore.Audio.Media.ALBUM_ID, albumId)
                put(MediaStore.Audio.Media.DATA, file.absolutePath)
                put(MediaStore.Audio.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Audio.Media.SIZE, file.length())
                // Every row gets 180000 ms, which is three minutes.
                put(MediaStore.Audio.Media.DURATION, 180_000L)
            }
            // Returns the row's content URI, built by insert above. The !! throws if the resolver
            // returns null.
            return RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)!!
        }
    }
}
