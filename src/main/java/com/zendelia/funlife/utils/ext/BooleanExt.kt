/*
 * yes runs its block only when the value is true and wraps the result in Success. otherWise
 * returns that data, or after OtherWise runs its own block.
 */
package com.zendelia.funlife.utils.ext

/**
 * Boolean 链式判断：cond.yes { … }.otherWise { … }
 */
sealed class BooleanExt<out T>

object OtherWise : BooleanExt<Nothing>()

class Success<T>(val data: T) : BooleanExt<T>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> =
    if (this) Success(block()) else OtherWise

inline fun <T> BooleanExt<T>.otherWise(block: () -> T): T =
    when (this) {
        is Success -> data
        OtherWise -> block()
    }
