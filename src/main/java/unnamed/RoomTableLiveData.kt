/*
 * Keeps a LiveData filled with the result of computeFunction run against database, and reruns it
 * while the invalid flag keeps being set. onActive launches compute in queryContext. compute
 * registers observer with the invalidation tracker once, then loops: it clears invalid, queries,
 * and posts only the last value. The computing flag lets just one coroutine run the query at a
 * time.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// 创建一个 LiveData 子类，用于观察表的变化并响应数据更新
class RoomTableLiveData(
    val database: ConnectionPool, // 用于访问数据库相关功能
    val container: LiveDataContainer, // 持有处于活跃状态的 LiveData 集合
    tableNames: Array<String>, // 监听变化的表名数组
    val computeFunction: Function1<Any?, Any?> // 用于计算数据的函数
) : LiveData<Any?>() {
    /**
     * Always true; passed to QueryRunner.execute as its last argument.
     */
    val inTransaction: Boolean = true
    val observer: SetUpdateTask // 用于处理数据库变化通知

    val invalid: AtomicBoolean = AtomicBoolean(true) // 表示数据是否已失效、需要重新计算
    val computing: AtomicBoolean = AtomicBoolean(false) // 表示当前是否正在执行查询
    val registeredObserver: AtomicBoolean = AtomicBoolean(false)  // 表示是否已注册观察者
    val queryContext: CoroutineContext // 协程上下文，决定协程的执行环境

    init {
        observer = SetUpdateTask(tableNames, this) // 初始化变化通知处理器
        // 根据兼容模式设置协程上下文。如果处于兼容模式，使用事务上下文，否则使用空上下文。
        queryContext = if (database.inCompatibilityMode()) database.getTransactionContext()
        else EmptyCoroutineContext
    }

    // 内部协程方法，执行查询并处理数据库更新
    suspend fun compute(liveData: RoomTableLiveData) {
        if (liveData.registeredObserver.compareAndSet(false, true)) { // 确保只注册一次观察者
            val invalidationTracker = liveData.database.getInvalidationTracker()
            val observer = liveData.observer
            // registeredObserver is never reset, not even in onInactive, so registration happens
            // at most once per instance; runBlocking then holds this thread until sync finishes.
            if (invalidationTracker.addObserver(TrackerObserver(invalidationTracker, observer))) {
                // 如果成功添加观察器，执行协程
                runBlocking { invalidationTracker.sync() }
            }
        }
        var computed: Boolean
        // Repeats when invalid was set after the inner loop ended but before computing was
        // released. A call that found computing already taken exits at once.
        do {
            if (liveData.computing.compareAndSet(false, true)) {
                // 如果未进行查询执行查询
                var value: Any? = null // 存储查询结果
                computed = false
                try {
                    // Each pass clears invalid before querying, so an invalidation arriving during
                    // the query makes the loop run again.
                    while (liveData.invalid.compareAndSet(true, false)) {
                        computed = true
                        value = try {
                            // QueryRunner.execute either returns the value directly or returns the
                            // suspension marker and later resumes continuation with it.
                            suspendCoroutineUninterceptedOrReturn { continuation ->
                                QueryRunner.execute(
                                    liveData.computeFunction,
                                    liveData.database,
                                    continuation,
                                    true,
                                    liveData.inTransaction
                                )
                            }
                        } catch (e: Exception) {
                            throw RuntimeException("Exception while computing database live data.", e)
                        }
                    }
                    if (computed) {
                        // 更新 LiveData 的值，通知观察者
                        liveData.postValue(value)
                    }
                } finally {
                    // Clearing the flag in finally lets a later compute run even after the wrapped
                    // exception escapes.
                    liveData.computing.set(false) // 表示查询已完成
                }
            } else {
                computed = false // 查询正在执行直接返回
            }
        } while (computed && liveData.invalid.get())
    }

    // 当有观察者时触发，启动数据库观察和查询
    override fun onActive() {
        // 将自身加入活跃集合
        (container.liveDataSet as MutableSet<Any>).add(this)
        // 启动数据库的监控和查询任务
        val coroutineScope = database.getCoroutineScope()
        // Each activation launches a fresh compute. Because invalid starts true, the first one
        // queries; onInactive does not cancel running work.
        coroutineScope.launch(queryContext) {
            compute(this@RoomTableLiveData) // 调用 compute 执行查询
        }
    }

    // 当没有观察者时触发，停止数据库观察
    override fun onInactive() {
        // 从活跃集合中移除自身
        (container.liveDataSet as MutableSet<Any>).remove(this)
    }
}
