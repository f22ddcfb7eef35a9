/*
 * Room database holding the single ebook_table, at schema version 1 with no exported schema.
 * Callers get one shared instance through getInstance and reach the table through ebookDao, whose
 * implementation Room generates.
 */
package com.obbelor.db.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [EBook_Table::class], version = 1, exportSchema = false)
abstract class EBookDatabase: RoomDatabase() {

    abstract val ebookDao : EBook_DAO

    companion object{
        @Volatile
        private var instance : EBookDatabase?= null

        /**
         * Every call takes the lock, even after the database exists. On first use it builds the
         * database from the application context, so no activity is kept alive by the singleton.
         * fallbackToDestructiveMigration drops and recreates the tables when the version changes
         * without a migration, which loses stored rows. allowMainThreadQueries lets DAO calls run
         * on the UI thread.
         */
        fun getInstance(context: Context): EBookDatabase {
            synchronized(this){
                var db_instance = instance
                if (db_instance == null){
                    db_instance = Room.databaseBuilder(context.applicationContext, EBookDatabase::class.java, "ebook_database")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build()
                    instance = db_instance
                }
                return db_instance
            }
        }
    }
}
