/*
 * Models a reward grant: an amount of a reward type with grant time, day, expiry and an uploaded
 * flag. Besides the all-default constructor, one constructor builds a timed grant whose id encodes
 * how often it may repeat, and another builds a coin purchase keyed by its token.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class RewardsEntity constructor(
    var id: String = "",
    var origin: Int = 0,
    var count: Int = 0,
    var type: String = "",
    var time: Long = 0,
    var bonusType: Int = -1,
    var day: String = "",
    var expiredTime: Long = 0,
    var uploaded: Boolean = false
) : Serializable {

    companion object {
        const val BONUS = "bonus"
        const val COINS = "coins"
        const val ONE_ID = "one"
        const val COINS_ID = "coins"
        const val BONUS_TYPE_CHECK_IN = 0
        const val BONUS_TYPE_READ15 = 1
        const val BONUS_TYPE_READ30 = 2
        const val BONUS_TYPE_BUY_COINS = 3
        const val BONUS_TYPE_1st_READ40 = 4
        const val BONUS_TYPE_1st_UNLOCKED = 5
        const val BONUS_TYPE_1st_PURCHASE_COINS = 6
        const val BONUS_TYPE_SUB = 7
        const val BONUS_TYPE_AD = 8
        const val BONUS_TYPE_CHECK_IN_3 = 9
        const val BONUS_TYPE_CHECK_IN_7 = 10
        const val BONUS_TYPE_CHECK_IN_15 = 11
        const val BONUS_TYPE_CHECK_IN_25 = 12
        const val BONUS_TYPE_WEEKLY_300 = 14
        const val BONUS_TYPE_WEEKLY_500 = 15
        const val BONUS_TYPE_WEEKLY_800 = 16
        const val BONUS_TYPE_WEEKLY_1200 = 17
        const val BONUS_TYPE_1st_READ_LATER = 18
        const val BONUS_TYPE_1st_FFB = 19
        const val BONUS_TYPE_1st_LOGIN = 20
        const val BONUS_TYPE_READ60 = 21
        const val BONUS_TYPE_READ120 = 22
        const val BONUS_TYPE_LUCKY_DRAW = 23
        const val BONUS_TYPE_SHARE = 24
        const val BONUS_TYPE_1st_DISCORD = 26

        const val BONUS_TYPE_INVALID = -1

        /**
         * Seven days in milliseconds is 604,800,000, and the Long suffix makes the last
         * multiplication Long. DAY30 is 2,592,000,000, which is past Int's range, so its suffix is
         * required.
         */
        const val DAY7 = 1000 * 60 * 60 * 24 * 7L
        const val DAY30 = 1000 * 60 * 60 * 24 * 30L
    }

    constructor(count: Int, type: String, bonusType: Int = BONUS_TYPE_INVALID) : this() {
        time = System.currentTimeMillis()
        val date = Date(System.currentTimeMillis())
        day = SimpleDateFormat("yyyy-MM-dd").format(date)
        val my7daysLater = System.currentTimeMillis() + DAY7
        // Setting HOUR_OF_DAY to 24 on the lenient default calendar rolls to the next midnight. A
        // grant made at 10:00 therefore expires at 00:00 eight calendar days later, in the default
        // time zone.
        expiredTime = Calendar.getInstance().let {
            it.clear()
            it.timeInMillis = my7daysLater
            it.set(Calendar.HOUR_OF_DAY, 24)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
            it.set(Calendar.MILLISECOND, 0)
            it.timeInMillis
        }
        // Coin buys, ads and lucky draws include the grant time, so each grant gets its own id.
        // First-time types use the fixed ONE_ID prefix with no day, giving one id per type and
        // bonus. All others are keyed by day: type bonus with bonusType 0 gives day:bonus:0.
        id = when (bonusType) {
            BONUS_TYPE_BUY_COINS, BONUS_TYPE_AD, BONUS_TYPE_LUCKY_DRAW -> "$day:$type:$bonusType:$time"
            BONUS_TYPE_1st_READ40, BONUS_TYPE_1st_UNLOCKED, BONUS_TYPE_1st_PURCHASE_COINS, BONUS_TYPE_1st_DISCORD, BONUS_TYPE_1st_FFB, BONUS_TYPE_1st_LOGIN -> "${ONE_ID}:$type:$bonusType"
            else -> "$day:$type:$bonusType"
        }
        origin = count
        this.count = count
        this.type = type
        this.bonusType = bonusType
    }

    /**
     * The id is the token itself. bonusType stays BONUS_TYPE_INVALID, and expiredTime is
     * Long.MAX_VALUE, which no real timestamp exceeds.
     */
    constructor(purchaseToken: String, count: Int) : this() {
        id = purchaseToken
        day = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        expiredTime = Long.MAX_VALUE
        time = System.currentTimeMillis()
        origin = count
        this.count = count
        this.type = COINS
    }


}
