package com.redmadrobot.domain.exceptions

/**
 * The response lacks the data the caller needs.
 */
class ResponseIsEmptyException : Exception()
