/*
 * Room DAO for ebook_table that inserts one or more rows in a single call and deletes a row
 * matched by its primary key.
 */
package com.obbelor.db.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert

@Dao
interface EBook_DAO {
    @Insert
    fun insertAll(vararg ebooks : EBook_Table)

    @Delete
    fun delete(ebook: EBook_Table)
}
