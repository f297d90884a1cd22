/*
 * Room-style implementation of StatisticsDao over the t_statistics table. It holds the database
 * and three reusable statements built once in init: an insert-or-replace adapter, a delete-by-id
 * statement and a delete-all statement. Every method hands a Callable to CoroutinesRoom.execute.
 * Writes pass true and also open their own explicit transaction; reads pass false along with a
 * cancellation signal. Reads return only rows whose status is 1 and map each cursor row to a
 * StatisticsEntity, setting id after construction. delete and clearAll ignore status.
 */
package statistics

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.ahzy.statistics.db.StatisticsDatabase
import com.ahzy.statistics.db.entity.StatisticsEntity
import java.util.concurrent.Callable

/**
 * Takes the database that owns t_statistics. Every field below is assigned in init, so the
 * statements exist before any method can run.
 */
class StatisticsDaoImpl(value: StatisticsDatabase) : StatisticsDao {
    /**
     * Assigned in init from the constructor argument; every query, statement and transaction goes
     * through it.
     */
    private val __db: RoomDatabase

    override suspend fun insertAll(statistics: List<StatisticsEntity>): List<Long> {
        // The true flag makes Room run the Callable on its transaction executor.
        return CoroutinesRoom.execute(__db, true, object : Callable<MutableList<Long>> {
            public override fun call(): MutableList<Long> {
                var _result: MutableList<Long>
                // setTransactionSuccessful must run before endTransaction in finally. If insertion
                // throws, endTransaction rolls back, so no rows from the list are kept and the
                // exception propagates.
                __db.beginTransaction()
                try {
                    // Returns one row id per entity in list order; an empty list inserts nothing
                    // and yields an empty list.
                    _result = __insertionAdapterOfStatisticsEntity.insertAndReturnIdsList(statistics)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
                return _result
            }
        })
    }


    override suspend fun delete(id: Long) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override fun call() {
                // The shared statement is acquired for each call and the id is bound to its single
                // placeholder. The release in finally returns the statement for reuse even if the
                // delete throws.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                __db.beginTransaction()
                try {
                    // Deleting an id that has no row changes nothing and raises no error.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                    __preparedStmtOfDelete.release(_stmt)
                }
            }
        })
    }

    /**
     * Built once in init. It binds an entity's seven columns and maps id 0 to NULL, so SQLite
     * assigns a new id.
     */
    private val __insertionAdapterOfStatisticsEntity: EntityInsertionAdapter<StatisticsEntity>

    private val __preparedStmtOfDelete: SharedSQLiteStatement

    /**
     * Acquired and released around each clearAll call, like the delete statement.
     */
    private val __preparedStmtOfClearAll: SharedSQLiteStatement

    init {
        this.__db = value
        this.__insertionAdapterOfStatisticsEntity = object : EntityInsertionAdapter<StatisticsEntity>(value) {
            override fun createQuery(): String {
                // Placeholder order matches bind: 1 category, 2 category_name, 3 name, 4 time, 5
                // data, 6 status, 7 id. nullif(?, 0) turns id 0 into NULL, so an entity with id 0
                // gets a freshly assigned id, while id 5 replaces any existing row 5.
                return "INSERT OR REPLACE INTO `t_statistics` (`category`,`category_name`,`name`,`time`,`data`,`status`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
                // Each nullable field binds SQL NULL when it is null, since the typed bind methods
                // take non-null values.
                if (entity.category == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.category!!)
                }
                if (entity.categoryName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.categoryName!!)
                }
                if (entity.name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.name!!)
                }
                if (entity.time == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, entity.time!!)
                }
                if (entity.data == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.data!!)
                }
                if (entity.status == null) {
                    statement.bindNull(6)
                } else {
                    // status is an Int widened to Long, because SQLite binds integers as 64-bit.
                    statement.bindLong(6, entity.status!!.toLong())
                }
                // id is a non-null Long, so it is always bound; a value of 0 is handled by nullif
                // in the query.
                statement.bindLong(7, entity.id)
            }
        }
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(value) {
            override fun createQuery(): String {
                val _query: String = "delete from t_statistics where id = ?"
                return _query
            }
        }
        this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(value) {
            override fun createQuery(): String {
                val _query: String = "delete from t_statistics"
                return _query
            }
        }
    }

    /**
     * Binding NULL for a null name yields an empty list, because name = NULL is never true in SQL.
     * Even rows whose name is NULL are not returned.
     */
    override suspend fun getActiveByName(name: String?): MutableList<StatisticsEntity> {
        val _sql: String = "select * from t_statistics where status = 1 and name = ?"
        // acquire takes a pooled query sized for one argument, which is bound at index 1.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (name == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, name)
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        // Passing false runs the read on Room's query executor, without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal!!, object : Callable<MutableList<StatisticsEntity>> {
            public override fun call(): MutableList<StatisticsEntity> {
                val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                try {
                    // Column indexes are looked up once before the loop; a missing column throws
                    // rather than reading the wrong field.
                    val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category")
                    val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
                    val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
                    val _cursorIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "data")
                    val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
                    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                    val _result: MutableList<StatisticsEntity> = mutableListOf<StatisticsEntity>()
                    // moveToNext starts before the first row, so an empty result skips the loop
                    // and returns an empty list.
                    while (_cursor.moveToNext()) {
                        val _item: StatisticsEntity
                        val _tmpCategory: String?
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                        }
                        val _tmpCategoryName: String?
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpTime: Long?
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null
                        } else {
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                        }
                        val _tmpData: String?
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData)
                        }
                        val _tmpStatus: Int?
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                        }
                        // The constructor takes six columns. id is assigned afterwards from its
                        // own column, read without a null check because the field is a non-null
                        // Long.
                        _item = StatisticsEntity(_tmpCategory,_tmpCategoryName,_tmpName,_tmpTime,_tmpData,_tmpStatus)
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        _item.id = _tmpId
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The cursor is closed even when a column lookup or read throws.
                    _cursor.close()
                }
            }

            // The pooled query goes back to RoomSQLiteQuery's pool only when this Callable is
            // finalized, not when call returns.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    override suspend fun countActive(): Int {
        val _sql: String = "select count(*) from t_statistics where status = 1"
        // The query has no arguments, so it is acquired with zero bindings.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal!!, object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                try {
                    val _result: Int
                    // count(*) always yields one row; the 0 fallback covers a cursor with no rows.
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Deletes every row, including those whose status is not 1, which countActive and the reads
     * never see.
     */
    override suspend fun clearAll() {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override fun call() {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                    __preparedStmtOfClearAll.release(_stmt)
                }
            }
        })
    }

    /**
     * Returns the SQLite row id of the inserted row; for an entity id of 0, this is the newly
     * assigned one.
     */
    override suspend fun insert(statistics: StatisticsEntity): Long {
        return CoroutinesRoom.execute(__db, true, object : Callable<Long> {
            public override fun call(): Long {
                var _result: Long
                __db.beginTransaction()
                try {
                    // Same transaction pattern as insertAll: a failed insert rolls back and throws
                    // instead of returning an id.
                    _result = __insertionAdapterOfStatisticsEntity.insertAndReturnId(statistics)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
                return _result
            }
        })
    }

    /**
     * pageSize fills the LIMIT placeholder. With no ORDER BY, SQLite decides which active rows
     * come back. A pageSize of 0 returns an empty list, and in SQLite a negative limit means no
     * limit.
     */
    override suspend fun getActiveLimited(pageSize: Int): MutableList<StatisticsEntity> {
        val _sql: String = "select * from t_statistics where status = 1 limit ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, pageSize.toLong())
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal!!, object:
                Callable<MutableList<StatisticsEntity>> {
            public override fun call(): MutableList<StatisticsEntity> {
                val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category")
                    val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
                    val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
                    val _cursorIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "data")
                    val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
                    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                    val _result: MutableList<StatisticsEntity> = mutableListOf<StatisticsEntity>()
                    // Same mapping as getActiveByName, row by row into a new mutable list.
                    while (_cursor.moveToNext()) {
                        val _item: StatisticsEntity
                        val _tmpCategory: String?
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                        }
                        val _tmpCategoryName: String?
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpTime: Long?
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null
                        } else {
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                        }
                        val _tmpData: String?
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData)
                        }
                        val _tmpStatus: Int?
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                        }
                        _item = StatisticsEntity(_tmpCategory,_tmpCategoryName,_tmpName,_tmpTime,_tmpData,_tmpStatus)
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        _item.id = _tmpId
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }
}
