/*
 * Declares an exception type with no message or state, identified only by its class.
 */
package com.music.player.power.potoken

class BadWebViewException : Exception()
