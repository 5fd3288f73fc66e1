package com.elrario.mvvmlibrary.app

import androidx.collection.ArrayMap
import com.elrario.mvvmlibrary.base.BaseModel

/**
 * @desc Model 管理类
 */
object RepositoryManager {
    private var mRepoMap: ArrayMap<Class<out BaseModel>, BaseModel>? = null

    /**
     * 使用泛型工厂获取 Repository
     * @param clz 继承自 BaseModel 的 Class
     * @param isCache 是否缓存
     */
    fun <M : BaseModel> getRepo(clz: Class<out M>, isCache: Boolean = true): M {
        if (!isCache) {
            // Uncached calls get a new instance every time; clz needs a no-arg constructor.
            return clz.newInstance()
        }
        /* 延迟初始化 */
        if (mRepoMap == null) {
            mRepoMap = ArrayMap()
        }
        /* 获取仓库 */
        var repo = mRepoMap!![clz]
        if (repo == null) {
            repo = clz.newInstance()
            mRepoMap!![clz] = repo
        }
        // Cast holds because each entry is created from its own key class.
        return repo as M
    }
}
