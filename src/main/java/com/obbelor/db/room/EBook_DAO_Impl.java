/*
 * Runs the two write operations on EBook_Table through Room's prepared-statement adapters.
 * insertAll binds every column of each entity into an INSERT OR ABORT, and delete binds only uid
 * into a DELETE. Each call runs in its own transaction on the shared RoomDatabase, so if any row
 * of a batch fails, the whole batch rolls back.
 */
package com.obbelor.db.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EBook_DAO_Impl implements EBook_DAO {
	private final RoomDatabase __db;
	private final EntityInsertionAdapter<EBook_Table> __insertionAdapterOfEBook_Table;
	private final EntityDeletionOrUpdateAdapter<EBook_Table> __deletionAdapterOfEBook_Table;

	public EBook_DAO_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfEBook_Table = new EntityInsertionAdapter<EBook_Table>(__db) {
			public String createQuery() {
				// nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns the next id. For
				// example, uid 0 gets a fresh id, while uid 5 is stored as 5, and a duplicate 5
				// aborts with a constraint error.
				return "INSERT OR ABORT INTO `EBook_Table` (`uid`,`title`,`image`,`last_read_page`,`file_name`,`downloaded_on`,`last_updated`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			}

			public void bind(SupportSQLiteStatement stmt, EBook_Table value) {
				// Bind indexes 1 to 7 follow the column order of the query above. Reordering one
				// side alone would put values in the wrong columns.
				stmt.bindLong(1, (long) value.getUid());
				// A null string is bound as NULL. The NOT NULL schema then makes SQLite reject the
				// row.
				if (value.getTitle() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getTitle());
				}

				if (value.getImage() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getImage());
				}

				stmt.bindLong(4, (long) value.getLast_read_page());
				if (value.getFile_name() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getFile_name());
				}

				stmt.bindLong(6, value.getDownloaded_on());
				if (value.getLast_updated() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getLast_updated());
				}

			}
		};
		this.__deletionAdapterOfEBook_Table = new EntityDeletionOrUpdateAdapter<EBook_Table>(__db) {
			public String createQuery() {
				return "DELETE FROM `EBook_Table` WHERE `uid` = ?";
			}

			public void bind(SupportSQLiteStatement stmt, EBook_Table value) {
				// Only uid identifies the row, and the other fields are ignored. If no row has
				// that uid, nothing is deleted and no error is raised.
				stmt.bindLong(1, (long) value.getUid());
			}
		};
	}

	public void insertAll(EBook_Table... episodes) {
		// Rejects calls made inside a suspending transaction before the blocking transaction
		// starts.
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();

		try {
			// With no arguments nothing is inserted, and an empty transaction commits.
			this.__insertionAdapterOfEBook_Table.insert(episodes);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}

	}

	public void delete(EBook_Table episodes) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();

		try {
			// The count of deleted rows that handle returns is discarded.
			this.__deletionAdapterOfEBook_Table.handle(episodes);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}

	}
}
