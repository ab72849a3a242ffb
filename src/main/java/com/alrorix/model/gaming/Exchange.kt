/*
 * Pairs one Acceptor with one Initiator, and neither may be null.
 */
package com.alrorix.model.gaming

data class Exchange(
    val acceptor: Acceptor,
    val initiator: Initiator
)
