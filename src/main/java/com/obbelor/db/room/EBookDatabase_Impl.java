/*
 * Opens the Room database behind the ebook store and describes its one table, EBook_Table.
 * createOpenHelper plugs a delegate into Room's open helper, and Room calls the delegate when the
 * file is created, migrated, validated and opened. createInvalidationTracker registers EBook_Table
 * for change notifications. clearAllTables empties that table. getEbookDao lazily builds a single
 * DAO that shares this database instance.
 */
package com.obbelor.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EBookDatabase_Impl extends EBookDatabase {
	/**
	 * Volatile so that getEbookDao's unlocked first read sees a fully built DAO once another
	 * thread has published it under the lock.
	 */
	private volatile EBook_DAO eBookDao;

	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The 1 passed to the delegate is the schema version that migrations are measured against.
		RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			public void createAllTables(SupportSQLiteDatabase _db) {
				// Every column is NOT NULL, so SQLite rejects an insert whose entity carries a
				// null text field. uid is filled in by AUTOINCREMENT when no id is given.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `EBook_Table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `last_read_page` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `downloaded_on` INTEGER NOT NULL, `last_updated` TEXT NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The row with id 42 stores the schema identity hash. On later opens Room compares
				// it with the hash given to RoomOpenHelper below to tell whether the schema
				// changed without a migration.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c1e5482c03dd1f1244617240b8609cf')");
			}

			// Used for destructive migration: the table is dropped and every registered callback
			// is told through onDestructiveMigration.
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `EBook_Table`");
				// mCallbacks stays null when no callbacks were registered. In that case the loop
				// is skipped.
				if (EBookDatabase_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = EBookDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						((RoomDatabase.Callback) EBookDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
					}
				}
			}

			protected void onCreate(SupportSQLiteDatabase _db) {
				if (EBookDatabase_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = EBookDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						((RoomDatabase.Callback) EBookDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
					}
				}
			}

			public void onOpen(SupportSQLiteDatabase _db) {
				// The handle is stored and the invalidation tracker is started before the user
				// callbacks run, so any query they make already goes through a tracked database.
				EBookDatabase_Impl.this.mDatabase = _db;
				EBookDatabase_Impl.this.internalInitInvalidationTracker(_db);
				if (EBookDatabase_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = EBookDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						((RoomDatabase.Callback) EBookDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
					}
				}
			}

			// Removes the FTS content-sync triggers before migrating. It finds none to remove when
			// there are no FTS tables.
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				DBUtil.dropFtsSyncTriggers(_db);
			}

			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			// Builds the expected table description and compares it with the one read from the
			// live file. On a mismatch it returns a failure that carries both descriptions, and
			// Room refuses to open the database.
			protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				HashMap<String, TableInfo.Column> _columnsEBook_Table = new HashMap(7);
				// The 1 after true is the primary-key position for uid. Every other column passes
				// 0 because it is not part of the key.
				_columnsEBook_Table.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, (String) null, 1));
				_columnsEBook_Table.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String) null, 1));
				_columnsEBook_Table.put("image", new TableInfo.Column("image", "TEXT", true, 0, (String) null, 1));
				_columnsEBook_Table.put("last_read_page", new TableInfo.Column("last_read_page", "INTEGER", true, 0, (String) null, 1));
				_columnsEBook_Table.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, (String) null, 1));
				_columnsEBook_Table.put("downloaded_on", new TableInfo.Column("downloaded_on", "INTEGER", true, 0, (String) null, 1));
				_columnsEBook_Table.put("last_updated", new TableInfo.Column("last_updated", "TEXT", true, 0, (String) null, 1));
				HashSet<TableInfo.ForeignKey> _foreignKeysEBook_Table = new HashSet(0);
				HashSet<TableInfo.Index> _indicesEBook_Table = new HashSet(0);
				TableInfo _infoEBook_Table = new TableInfo("EBook_Table", _columnsEBook_Table, _foreignKeysEBook_Table, _indicesEBook_Table);
				TableInfo _existingEBook_Table = TableInfo.read(_db, "EBook_Table");
				if (!_infoEBook_Table.equals(_existingEBook_Table)) {
					return new RoomOpenHelper.ValidationResult(false, "EBook_Table(com.obbelor.db.room.EBook_Table).\n Expected:\n" + _infoEBook_Table + "\n Found:\n" + _existingEBook_Table);
				} else {
					return new RoomOpenHelper.ValidationResult(true, (String) null);
				}
			}
		}, "7c1e5482c03dd1f1244617240b8609cf", "48cc1923789b8846c57fae005ae3536b");
		// RoomOpenHelper becomes the callback of the platform helper, which the configured factory
		// creates under the configured name.
		SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
		_sqliteConfigBuilder.name(configuration.name).callback(openHelper);
		return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
	}

	/**
	 * The shadow-table and view maps are empty because the schema has no FTS tables or views. Only
	 * EBook_Table is watched.
	 */
	protected InvalidationTracker createInvalidationTracker() {
		HashMap<String, String> _shadowTablesMap = new HashMap(0);
		HashMap<String, Set<String>> _viewTables = new HashMap(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"EBook_Table"});
	}

	public void clearAllTables() {
		// Throws if called on the main thread, because the delete and VACUUM below block.
		super.assertNotMainThread();
		SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

		try {
			super.beginTransaction();
			_db.execSQL("DELETE FROM `EBook_Table`");
			super.setTransactionSuccessful();
		} finally {
			// Runs in finally, so the transaction is always closed and rolled back if the delete
			// failed. The WAL checkpoint then writes the deletion back into the main file.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
			// an outer one.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}

		}

	}

	public EBook_DAO getEbookDao() {
		if (this.eBookDao != null) {
			return this.eBookDao;
		} else {
			// The null check is repeated under the lock, so two threads racing past the first
			// check still create only one EBook_DAO_Impl.
			synchronized (this) {
				if (this.eBookDao == null) {
					this.eBookDao = new EBook_DAO_Impl(this);
				}

				return this.eBookDao;
			}
		}
	}
}
