/*
 * Wraps one blocking Socket to a fixed ip and port. connect opens it with 1000 ms connect and read
 * timeouts, sendData and readData fetch and cache the socket's streams on first use, and
 * sendAndReceive writes a request then reads the reply. Sending or reading without a prior
 * successful connect makes validateSocket throw NullPointerException; release closes the streams
 * and the socket.
 */
package com.weldelia.deviceshare.helper;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.IOStreamUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * 为什么使用socket相关的，而不使用android.net.LocalSocket?
 */
public class TcpClient {

    private static final String TAG = "TcpClient";

    /**
     * 对于Socket.read一次性读取的Buffer的最大的值 1024 byte
     */
    public static final int MAX_LEN_BUF_FOR_READ = 1024 ;

    private final String mIp;
    private final int mPort;
    private Socket mSocket;
    private OutputStream mOs;
    private InputStream mIs;

    private int mConnectTimeout = 1000;

    /**
     * 用于从Socket中读取数据的超时事件，单位：ms
     */
    private int mSocketReadTimeout = 1000;

    public TcpClient(String ip, int port) {
        this.mIp = ip;
        this.mPort = port;
    }

    /**
     * 连接Socket,并且设置相关的参数值
     */
    public void connect() throws IOException {

        if (TextUtils.isEmpty(mIp)) {
            throw new NullPointerException("TcpClient.sendData cause error, the \"ip\" is empty");
        }

        // An open connection is reused; otherwise a fresh Socket is built and the cached streams
        // are dropped, because they belonged to the previous socket.
        if (mSocket != null && mSocket.isConnected() && !mSocket.isClosed()) {
            return;
        }
        this.mSocket = new Socket();
        mOs = null;
        mIs = null;

        InetSocketAddress address = new InetSocketAddress(mIp, mPort);
        try {
            //设置TCP数据发送不延时
            mSocket.setTcpNoDelay(true);

            // This read timeout applies to every later read, and readData relies on it to end a
            // reply whose length is an exact multiple of 1024.
            mSocket.setSoTimeout(mSocketReadTimeout);

            mSocket.connect(address, mConnectTimeout);

        } catch (IOException e) {
            // On a failed connect the half-built socket is closed before the exception is
            // rethrown.
            closeSocket();
            throw e;
        }
    }

    public boolean isConnected() {
        return mSocket == null ? false : mSocket.isConnected();
    }

    /**
     * 向Socket服务器发送数据
     *
     * @param dataToSend 要发送的数据
     * @throws IOException 如果发送失败，就会抛出这个异常
     */
    public void sendData(byte[] dataToSend) throws IOException {
        validateSocket();
        try {
            if (mOs == null) {
                mOs = mSocket.getOutputStream();
            }
            mOs.write(dataToSend);
            mOs.flush();
        } catch (IOException ex) {
            IOStreamUtils.closeOutputStream(mOs);
            throw ex;
        }
    }

    /**
     * 从Socket中读取数据
     *
     * @return 从服务器中读取的数据，没有读取到数据时为空数组
     * @throws IOException 读取数据的时候出现了错误，可能连接已经断开；
     *                     第一次读取就超时的时候也会抛出
     */
    public byte[] readData() throws IOException {
        validateSocket();
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        try {
            if (mIs == null) {
                mIs = mSocket.getInputStream();
            }

            int len = 0;
            byte[] bufForRead = new byte[MAX_LEN_BUF_FOR_READ];

            // A reply ends at end of stream or at the first read shorter than the buffer. For
            // example, 2500 bytes arriving at once are read as 1024, 1024 and 452, and the loop
            // stops with all 2500 bytes. A reply of exactly 1024 bytes makes the loop read again
            // and wait for the timeout.
            while ((len = mIs.read(bufForRead)) > 0) {
                os.write(bufForRead, 0, len);
                //如果最后一次读取，并没有读满1024byte,直接返回
                //这时候我们认为，应该没有更多的数据了
                if (len < MAX_LEN_BUF_FOR_READ) {
                    break;
                }
            }
            return os.toByteArray();
        } catch (SocketTimeoutException ex) {
            //如果读到了东西就返回出来
            if (os.size() != 0) {
                return os.toByteArray();
            }
            IOStreamUtils.closeInputStream(mIs);
            throw ex;
        } finally {
            IOStreamUtils.closeOutputStream(os);
        }
    }

    /**
     * 发送数据，并且读取返回的数据
     *
     * @param msgHex the raw byte array
     * @return the data from stream
     * @throws IOException
     */
    public byte[] sendAndReceive(byte[] msgHex) throws IOException {
        sendData(msgHex);
        return readData();
    }

    /**
     * 检查连接状态，如果连接为null或者处于
     * disconnect状态，就会抛出NullPointerException异常
     */
    private void validateSocket() {
        if (mSocket == null || !mSocket.isConnected()) {
            throw new NullPointerException("You have not connected to the socket server, please invoke the method connect() first");
        }
    }

    /**
     * 清除资源
     */
    public void release() {
        IOStreamUtils.closeOutputStream(mOs);
        IOStreamUtils.closeInputStream(mIs);
        closeSocket();
    }

    /**
     * 关闭Socket
     */
    private void closeSocket() {
        if (mSocket != null && mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                LogUtil.d(this, "closeSocket() e = " + e);
            }
        }
    }

}
