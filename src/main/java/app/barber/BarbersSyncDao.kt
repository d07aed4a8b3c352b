/*
 * Room DAO that writes barbers to the local database: each aggregate is split into barber rows and
 * Instagram photo rows, and a shop's barbers can be deleted by shop id.
 */
package app.barber

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BarbersSyncDao {
    /**
     * Both inserts share one transaction, so a failing photo insert also rolls back the barber
     * rows.
     */
    @Transaction
    suspend fun insertBarbersAggregated(barbers: List<BarberAggregated>) {
        insertBarbers(barbers.map { it.entity })
        insertBarberServices(barbers.flatMap { it.instagramPhotos })
    }

    @Query("delete from convenience_barbers where shop_id=:shopId")
    suspend fun deleteBarbersForShop(shopId: String?)

    @Insert(onConflict = 1)
    suspend fun insertBarberServices(handles: List<BarberInstagramPhoto?>?)

    @Insert(onConflict = 1)
    suspend fun insertBarbers(barbers: List<BarberEntity>)
}
