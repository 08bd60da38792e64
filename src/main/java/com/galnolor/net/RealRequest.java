/*
 * Immutable description of one HTTP request: URL, timeouts, body, method, headers and optional
 * upload file details. Callers fill a Builder, whose setters reject a null or empty URL and a null
 * method, file, file type or upload name, and build passes every field into a RealRequest whose
 * getters return them unchanged. Method holds the two method names as string constants.
 */
package com.galnolor.net;

import java.io.File;
import java.util.Map;

public final class RealRequest {

    private final String requestUrl;
    private final int connectTimeout;
    private final int readTimeout;
    private final String body;
    private final String methodType;
    /**
     * Held as passed, so later changes to the caller's map show through getHeaderMap; null when
     * setHeaderMap was never called.
     */
    private final Map<String, String> headerMap;
    private final File file;
    private final String fileType;
    private final String uploadName;


    /**
     * Performs no validation; the only checks are in the Builder's setters.
     */
    public RealRequest(String requestUrl, int connectTimeout, int readTimeout, String body, String methodType, Map<String, String> headerMap, File file, String fileType, String uploadName) {
        this.requestUrl = requestUrl;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.body = body;
        this.methodType = methodType;
        this.headerMap = headerMap;
        this.file = file;
        this.fileType = fileType;
        this.uploadName = uploadName;
    }

    public File getFile() {
        return file;
    }

    public String getFileType() {
        return fileType;
    }

    public String getUploadName() {
        return uploadName;
    }

    public String getMethodType() {
        return methodType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }


    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public String getBody() {
        return body;
    }


    public static final class Builder {

        private String requestUrl;
        /**
         * Timeouts that are never set stay 0.
         */
        private int connectTimeout;
        private int readTimeout;
        private String body;
        private String methodType;
        private Map<String, String> headerMap;
        private File file;
        private String fileType;
        private String uploadName;

        public Builder() {
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            // Both null and the empty string are rejected, and with IllegalStateException rather
            // than the NullPointerException the other setters throw.
            if (requestUrl != null && !requestUrl.isEmpty()) {
                this.requestUrl = requestUrl;
            } else {
                throw new IllegalStateException("requestUrl==null");
            }
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setHeaderMap(Map<String, String> headerMap) {
            this.headerMap = headerMap;
            return this;
        }

        public Builder setRequestMethod(String methodType) {
            // Only null is rejected; any other string, including one outside Method's constants,
            // is stored.
            if (methodType == null) {
                throw new NullPointerException("methodType == null");
            } else {
                this.methodType = methodType;
            }
            return this;
        }

        public Builder setFile(File file) {
            if (file == null) {
                throw new NullPointerException("file == null");
            } else {
                this.file = file;
            }
            return this;
        }

        public Builder setFileType(@FileType String fileType) {
            if (fileType == null) {
                throw new NullPointerException("fileType == null");
            } else {
                this.fileType = fileType;
            }
            return this;
        }

        public Builder setUploadName(String uploadName) {
            if (uploadName == null) {
                throw new NullPointerException("file == null");
            } else {
                this.uploadName = uploadName;
            }
            return this;
        }

        /**
         * build checks nothing itself, so a Builder whose setRequestUrl or setRequestMethod was
         * never called yields a request with null in those fields.
         */
        public RealRequest build() {
            return new RealRequest(requestUrl, connectTimeout, readTimeout, body, methodType, headerMap, file, fileType, uploadName);
        }
    }


    /**
     * Constants for setRequestMethod; the builder does not restrict the method to these values.
     */
    public final static class Method {
        public final static String POST = "POST";
        public final static String GET = "GET";
    }
}
