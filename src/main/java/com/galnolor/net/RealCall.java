/*
 * Runs one RealRequest over HttpURLConnection, either on the calling thread through execute or
 * through the Dispatcher's pool through enqueue. Either entry point can be used only once per
 * instance. Both pick the path in the same order: multipart upload when the upload flag is set,
 * otherwise a body POST when the method is exactly POST, otherwise a GET. Each path returns a
 * RealResponse with status code, content length and streams, or, when an exception is caught, a
 * response carrying it. The Dispatcher is told when a call starts and finishes, so its queues stay
 * accurate.
 */
package com.galnolor.net;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

final class RealCall implements Call, IErrorCode, IDefaultParams {
    /**
     * Set under the instance lock by the first execute or enqueue; any later call throws
     * IllegalStateException.
     */
    private boolean executed;
    private final RealRequest originalRequest;
    private boolean isUploadFile = false;

    public static Call newCall(RealRequest request) {
        return new RealCall(request);
    }

    public static Call newCall(RealRequest request, Boolean isUploadFile) {
        return new RealCall(request,isUploadFile);
    }

    public RealCall(RealRequest originalRequest) {
        super();
        this.originalRequest = Objects.requireNonNull(originalRequest, "RealRequest == null ");
    }

    public RealCall(RealRequest originalRequest, boolean isUploadFile) {
        this.originalRequest = originalRequest;
        this.isUploadFile = isUploadFile;
    }

    @Override
    public RealResponse execute() {
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already Executed");
            executed = true;
        }
        RealResponse response = null;
        try {
            // Recorded as a running sync call. The finally block removes it even when the request
            // fails, keeping the Dispatcher's queues balanced.
            Dispatcher.getInstance().executed(this);
            if (isUploadFile){ // File Upload
                // No callback on the synchronous path, so no upload progress is reported.
                response =  getUploadFileRealResponse(null);
            }
            else if (isPost()){
                response = getPostRealResponse();
            }else {
                response = getGetRealResponse();
            }
        } catch (IOException e) {
            Log.e("execute: ", e.getMessage());
        } finally {
            Dispatcher.getInstance().finished(this);
        }
        return response;
    }

    @Override
    public void enqueue(ResponseCallBack<?> responseCallBack) {
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already Executed");
            executed = true;
        }
        // The request URL is passed as the runnable's name.
        Dispatcher.getInstance().enqueue(new AsyncCallRunnable(originalRequest.getRequestUrl(),responseCallBack));
    }

    private RealResponse getGetRealResponse(){
        HttpURLConnection connection = null;
        try {
            connection = getHttpConnection(originalRequest.getRequestUrl(),"GET");
            connection.setDoInput(true);
            if (originalRequest.getHeaderMap() != null) {
                setHeader(connection,originalRequest.getHeaderMap());
            }
            connection.connect();
            return getRealResponse(connection);
        } catch (Exception e) {
            return getExceptionResponse(connection, e);
        }
    }

   /**
    * Case-sensitive, so a method given as post goes down the GET path.
    */
   private boolean isPost(){
        return originalRequest.getMethodType().equals("POST");
   }

   /**
    * Only 200 counts as success; 201 or 204 go to handlerError.
    */
   private boolean isSuccess(RealResponse response){
        return response.getCode() == 200;
   }

    /**
     * Disconnects if a connection was opened before the failure, then wraps the exception in a new
     * response.
     */
    private RealResponse getExceptionResponse(HttpURLConnection connection, Exception e) {
        if (connection != null) connection.disconnect();
        e.printStackTrace();
        RealResponse response = new RealResponse();
        response.setException(e);
        return response;
    }

    /**
     * Sends one multipart part with the request's file, followed by the closing boundary. The
     * callback is non-null only on the async path, where it can receive progress.
     */
    private RealResponse getUploadFileRealResponse(ResponseCallBack<?> callBack) {
        HttpURLConnection connection = null;
        try {
            connection = getHttpConnection(originalRequest.getRequestUrl(),originalRequest.getMethodType());
            setConnection(connection);
            // Request headers are applied after the multipart defaults, so a header map entry with
            // the same key, such as Content-Type, replaces the default.
            if (originalRequest.getHeaderMap() != null) {
                setHeader(connection,originalRequest.getHeaderMap());
            }
            connection.connect();
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            // With no file, only the closing boundary is written.
            if (originalRequest.getFile() != null) {
                writeFile(originalRequest.getFile(),originalRequest.getUploadName(),originalRequest.getFileType(), dos,callBack);
            }
            // The closing delimiter is CRLF, two hyphens, boundary, two hyphens, CRLF. It must use
            // the same BOUNDARY as the Content-Type header.
            dos.write((LINE_END + TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + LINE_END).getBytes());
            dos.flush();
            return getRealResponse(connection);
        } catch (Exception e) {
            return getExceptionResponse(connection, e);
        }
    }

    private RealResponse getPostRealResponse() throws IOException {
        HttpURLConnection connection = null;
        try {
            connection = getHttpConnection(originalRequest.getRequestUrl(),originalRequest.getMethodType());
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            if (originalRequest.getHeaderMap() != null) {
                setHeader(connection,originalRequest.getHeaderMap());
            }
            connection.connect();
            // The body is written as UTF-8 only when non-empty. Closing the writer also closes the
            // connection's output stream, which ends the request body before the response is read.
            if (originalRequest.getBody() != null && !TextUtils.isEmpty(originalRequest.getBody())) {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8));
                writer.write(originalRequest.getBody());
                writer.close();
            }
            return getRealResponse(connection);
        } catch (IOException e) {
            return getExceptionResponse(connection, e);
        }
    }

    /**
     * 创建网络请求
     * @param requestUrl 请求地址
     * @param methodType 请求方式
     * @return HttpURLConnection
     * @throws IOException IO Exception
     */
    private HttpURLConnection getHttpConnection(String requestUrl, String methodType) throws IOException {
        HttpURLConnection conn  = (HttpURLConnection) new URL(requestUrl).openConnection();
        int reqConnectTimeout = originalRequest.getConnectTimeout();
        int reqReadTimeout = originalRequest.getReadTimeout();
        // A timeout of 0 from the request falls back to the defaults: 0 gives a 10000 ms connect
        // timeout, while 5000 is kept. So a request cannot pass HttpURLConnection its 0 meaning no
        // timeout.
        conn.setConnectTimeout(reqConnectTimeout == 0 ? DEFAULT_CONNECT_TIMEOUT : reqConnectTimeout);
        conn.setReadTimeout(reqReadTimeout == 0 ? DEFAULT_READ_TIMEOUT : reqReadTimeout);
        conn.setRequestMethod(methodType);
        return conn;
    }

    /**
     * Each entry replaces any property already set under the same key.
     */
    private void setHeader(HttpURLConnection connection,Map<String, String> headerMap) {
        if (headerMap != null) {
            for (String key : headerMap.keySet()) {
                connection.setRequestProperty(key, headerMap.get(key));
            }
        }
    }

    /**
     * Multipart defaults for uploads. The Content-Type carries the process-wide BOUNDARY that
     * getFileParamsString and the closing line also use.
     */
    private void setConnection(HttpURLConnection con) {
        con.setDoOutput(true);
        con.setDoInput(true);
        con.setUseCaches(false);
        con.setRequestProperty("Connection", "Keep-Alive");
        con.setRequestProperty("Charset", "UTF-8");
        con.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
    }

    private RealResponse getRealResponse(HttpURLConnection conn) throws IOException {
        RealResponse response = new RealResponse();
        response.setCode(conn.getResponseCode());
        response.setContentLength(conn.getContentLength());
        // For HTTP error statuses getInputStream throws, so the caller's catch turns such
        // responses into exception responses and the error stream is not read here.
        response.setInputStream(conn.getInputStream());
        response.setErrorStream(conn.getErrorStream());
        return response;
    }

    /**
     * Writes the part header, then the file in 2048-byte chunks. Progress goes only to an
     * UploadResponseCallBack, as a float percent: a 5000-byte file reports 40.96, 81.92, then 100.
     * An empty file never enters the loop, so there is no progress call and no division by zero.
     */
    private void writeFile(File file, String params,String fileType, DataOutputStream dos, ResponseCallBack<?> callBack) throws IOException {
        dos.write(getFileParamsString(file, params,fileType).getBytes());
        dos.flush();
        FileInputStream fis = new FileInputStream(file);
        try {
            long total = file.length();
            byte[] bytes = new byte[2048];
            int len;
            long sum = 0;
            while ((len = fis.read(bytes)) != -1) {
                dos.write(bytes, 0, len);
                sum += len;
               if (callBack instanceof UploadResponseCallBack) {
                   UploadResponseCallBack uploadCallBack = (UploadResponseCallBack) callBack;
                   uploadCallBack.onProgress(sum * 100f / total, total);
               }
            }
            dos.flush();
        } finally {
            // The file stream is closed even when a write fails. The DataOutputStream stays open
            // for the closing boundary.
            fis.close();
        }
    }

    /**
     * Part header: CRLF, two hyphens and the boundary, then Content-Disposition naming the form
     * field and file name, Content-Type, Content-Length, and a blank line before the file bytes.
     */
    private String getFileParamsString(File file, String params,String fileType) {
        return LINE_END + TWO_HYPHENS + BOUNDARY + LINE_END +
                "Content-Disposition: form-data; name=\"" + params + "\"; filename=\"" + file.getName() + "\"" + LINE_END +
                "Content-Type: " + fileType + LINE_END +
                "Content-Length: " + file.length() + LINE_END
                + LINE_END;
    }

    /**
     * A non-static inner class, so it reads the enclosing call's request and upload flag.
     */
    final class AsyncCallRunnable extends AbsCallRunnable {
        private final ResponseCallBack<?> callBack;

        public AsyncCallRunnable(String requestName, ResponseCallBack<?> callBack) {
            super(requestName);
            this.callBack = callBack;
        }

        /**
         * Submits this runnable. On rejection the callback gets REJECT_ERROR_CODE with the message
         * executor rejected, and the call is finished here to free its running slot. On success,
         * finishing is left to execute, so the Dispatcher hears of the call once.
         */
        void executeOn(ExecutorService executorService) {
            boolean success = false;
            try {
                executorService.execute(this);
                success = true;
            } catch (RejectedExecutionException e) {
                InterruptedIOException ioException = new InterruptedIOException("executor rejected");
                ioException.initCause(e);
                callBack.onFailure(REJECT_ERROR_CODE, ioException.getMessage());
            } finally {
                if (!success) {
                    Dispatcher.getInstance().finished(this);
                }
            }
        }

        @Override
        protected void execute() {
            try {
                RealResponse response;
                if (isUploadFile){
                    response =  getUploadFileRealResponse(this.callBack);
                }
                else if(isPost())
                    response =  getPostRealResponse();
                else
                    response =  getGetRealResponse();

                // Status 200 goes to handlerResponse; anything else goes to handlerError.
                if (isSuccess(response)){
                    this.callBack.handlerResponse(response);
                }else{
                    this.callBack.handlerError(response);
                }
            } catch (IOException e) {
                this.callBack.onFailure(IO_ERROR_DODE, e.getMessage());
            } finally {
                // Always finishes, freeing the slot and promoting the next waiting call.
                Dispatcher.getInstance().finished(this);
            }
        }
    }
}
