/*
 * Multipart delimiters, a per-process random boundary, and default timeouts in milliseconds.
 */
package com.galnolor.net;

import java.util.UUID;

interface IDefaultParams {

    String TWO_HYPHENS = "--";
    String LINE_END = "\r\n";
    String BOUNDARY = UUID.randomUUID().toString();
    int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    int DEFAULT_READ_TIMEOUT = 15 * 1000;
}
