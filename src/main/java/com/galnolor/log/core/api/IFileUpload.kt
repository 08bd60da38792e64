/*
 * Declares a single hook for posting a file upload request.
 */
package com.galnolor.log.core.api

interface IFileUpload {
    fun doPostRequestFile()
}
