package com.redmadrobot.domain.exceptions

import java.io.IOException

/**
 * The server could not be reached.
 */
class NetworkException : IOException()
