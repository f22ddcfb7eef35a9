/*
 * Room entity for one row of ebook_table: a title, image, last read page, file name, download time
 * as a Long and last-updated text.
 */
package com.obbelor.db.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid defaults to 0, which Room treats as unset for an autoGenerate key, so a new row gets a fresh
 * id on insert.
 */
@Entity(tableName = "ebook_table")
class EBook_Table (
        @PrimaryKey(autoGenerate = true)var uid : Int=0,
        @ColumnInfo(name = "title")var title : String = "",
        @ColumnInfo(name = "image")var image : String = "",
        @ColumnInfo(name = "last_read_page")var last_read_page : Int = 0,
        @ColumnInfo(name = "file_name")var file_name : String ="",
        @ColumnInfo(name = "downloaded_on")var downloaded_on : Long = 0,
        @ColumnInfo(name = "last_updated")var last_updated : String=""
)
