package unnamed

/** The insert adapter of table theme_unlock_status (EntityInsertionAdapter kind 9). */
val ThemeUnlockStatusDao.entityAdapter: EntityInsertionAdapter
    get() = EntityInsertionAdapter(this, 9)

/** The insert adapter of table theme_goods_unlock_status (EntityInsertionAdapter kind 8). */
val GoodsUnlockStatusDao.entityAdapter: EntityInsertionAdapter
    get() = EntityInsertionAdapter(this, 8)
