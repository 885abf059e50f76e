package com.redmadrobot.domain.exceptions

import java.io.IOException

/**
 * Rejected credentials or session (HTTP 400, 401, 403). errorMessage, when set, is shown as is.
 */
class AuthException(@JvmField val errorMessage: String?) : IOException(errorMessage)
