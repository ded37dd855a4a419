/*
 * Stateless factory giving a new, empty insertion-ordered LinkedHashMap each call.
 */
package http.client

object LinkedHashMapFactory : () -> LinkedHashMap<Any, Any> {
    override fun invoke(): LinkedHashMap<Any, Any> = linkedMapOf()
}
