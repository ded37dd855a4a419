package com.music.player.datum.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.room.RoomDatabase
import com.music.player.datum.bean.SongEntity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The database file the app opens, built the way the app's companion builds it. */
fun <T : RoomDatabase> appDatabase(klass: Class<T>, name: String): T =
    Room.databaseBuilder(RuntimeEnvironment.getApplication(), klass, name).allowMainThreadQueries().build()

/** An online song as the catalogue screens make it (uniqueId "1#<id>"). */
fun song(id: String, title: String = id) = SongEntity(type = SongEntity.ONLINE, title = title, artist = "Artist", ytMediaId = id)

/** First value of a Room LiveData: its query runs on Room's executor and posts to the main looper. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<*>.firstValue(): T {
    var value: Any? = null
    val observer = Observer<Any?> { value = it }
    (this as LiveData<Any?>).observeForever(observer)
    try {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null) return value as T
            Thread.sleep(5)
        }
        throw AssertionError("LiveData gave no value")
    } finally {
        removeObserver(observer)
    }
}
