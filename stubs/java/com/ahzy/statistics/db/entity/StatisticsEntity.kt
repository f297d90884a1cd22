package com.ahzy.statistics.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Stand-in for the statistics library's event row (table t_statistics, see statistics.StatisticsDao). */
@Entity(tableName = "t_statistics")
class StatisticsEntity(
    val category: String?,
    @ColumnInfo(name = "category_name") val categoryName: String?,
    val name: String?,
    val time: Long?,
    val data: String?,
    val status: Int?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
