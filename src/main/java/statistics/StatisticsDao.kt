package statistics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ahzy.statistics.db.entity.StatisticsEntity

/**
 * 数据库接口
 */
@Dao
interface StatisticsDao {

    /**
     * 存储事件统计
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statistics: StatisticsEntity): Long

    /**
     * 删除事件统计
     */
    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    /**
     * 存储事件统计
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(statistics: List<StatisticsEntity>): List<Long>


    /**
     * 获取事件统计，pageSize为拉去的事件统计数量
     */
    @Query("select * from t_statistics where status = 1 limit :pageSize")
    suspend fun getActiveLimited(pageSize: Int): List<StatisticsEntity>

    /**按名称获取事件统计*/
    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun getActiveByName(name: String?): List<StatisticsEntity>

    /**
     * 获取事件统计总数
     */
    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countActive(): Int

    /**
     * 清空事件统计
     */
    @Query("delete from t_statistics")
    suspend fun clearAll()

}
