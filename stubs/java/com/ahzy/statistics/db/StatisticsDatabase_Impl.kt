package com.ahzy.statistics.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import statistics.StatisticsDao
import statistics.StatisticsDaoImpl

/**
 * Stand-in for the Room-generated implementation of StatisticsDatabase, written by hand because no
 * Room processor runs here. Room.databaseBuilder finds it by name.
 */
class StatisticsDatabase_Impl : StatisticsDatabase() {
    @Volatile
    private var _statisticsDao: StatisticsDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_statistics` (`category` TEXT, `category_name` TEXT, `name` TEXT, `time` INTEGER, `data` TEXT, `status` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `t_statistics`")
            }

            // Callbacks added through the builder are never run here, unlike Room's generated
            // onCreate and onOpen, which call each one.
            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }
        }, "t_statistics_v1")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, "t_statistics")

    /**
     * Unlike Room's generated version, this does not check for the main thread, and it does not
     * checkpoint or vacuum after the delete.
     */
    override fun clearAllTables() {
        val _db = openHelper.writableDatabase
        try {
            beginTransaction()
            _db.execSQL("DELETE FROM `t_statistics`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun statisticsDao(): StatisticsDao {
        _statisticsDao?.let { return it }
        return synchronized(this) {
            _statisticsDao ?: StatisticsDaoImpl(this).also { _statisticsDao = it }
        }
    }
}
