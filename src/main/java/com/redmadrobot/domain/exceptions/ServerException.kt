package com.redmadrobot.domain.exceptions

import java.io.IOException

/**
 * The server answered with an error status other than 400, 401 and 403.
 */
class ServerException(message: String) : IOException(message)
