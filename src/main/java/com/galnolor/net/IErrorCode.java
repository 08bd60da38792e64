/*
 * Error codes for onFailure: I/O failure and executor rejection.
 */
package com.galnolor.net;

interface IErrorCode {
    int IO_ERROR_DODE = 1009;
    int REJECT_ERROR_CODE = 1010;
}
