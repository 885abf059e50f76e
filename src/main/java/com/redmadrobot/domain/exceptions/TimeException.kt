package com.redmadrobot.domain.exceptions

/**
 * The logged time would exceed one day.
 */
class TimeException : Exception()
