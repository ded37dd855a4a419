/*
 * Hands out the owner AppModule's AppDatabase; get() throws while that field is null.
 */
package app.di

import provision.Provider
import storage.AppDatabase

internal class DatabaseProvider(val owner: AppModule) : Provider<AppDatabase> {
    override fun get(): AppDatabase = owner.database!!
}
