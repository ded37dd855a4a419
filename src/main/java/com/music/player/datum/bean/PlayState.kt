/*
 * Models the player's four states as singletons, with boolean properties that test each one by
 * type.
 */
package com.music.player.datum.bean

// 定义明确的状态类型
sealed class PlayState {
    object Idle : PlayState()
    object Playing : PlayState()
    object Pause : PlayState()
    object Preparing : PlayState()

    // 属性用于简化判断
    val isPlaying: Boolean get() = this is Playing
    val isPausing: Boolean get() = this is Pause
    val isIdle: Boolean get() = this is Idle
    val isPreparing: Boolean get() = this is Preparing
}
