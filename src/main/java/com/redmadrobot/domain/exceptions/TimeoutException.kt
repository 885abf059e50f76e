package com.redmadrobot.domain.exceptions

import java.io.IOException

/**
 * The server did not answer in time.
 */
class TimeoutException : IOException()
