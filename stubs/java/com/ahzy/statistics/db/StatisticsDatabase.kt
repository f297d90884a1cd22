package com.ahzy.statistics.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ahzy.statistics.db.entity.StatisticsEntity
import statistics.StatisticsDao

/**
 * Stand-in for the statistics library's Room database. No Room processor runs here:
 * StatisticsDatabase_Impl is its hand-written implementation.
 */
@Database(entities = [StatisticsEntity::class], version = 1, exportSchema = false)
abstract class StatisticsDatabase : RoomDatabase() {
    abstract fun statisticsDao(): StatisticsDao
}
