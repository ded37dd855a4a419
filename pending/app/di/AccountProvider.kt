/*
 * Hands out the owner AppModule's AccountManager; get() throws while that field is null.
 */
package app.di

import accounts.AccountManager
import provision.Provider

internal class AccountProvider(val owner: AppModule) : Provider<AccountManager> {
    override fun get(): AccountManager = owner.accountManager!!
}
