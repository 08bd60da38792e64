/*
 * Queues TCP control commands on a dedicated high-priority HandlerThread and reports each outcome
 * on the main thread. start must run before any sendCmd, since it starts the thread and creates
 * the handler; quit stops the looper afterward. Both sendCmd overloads post a task that hands
 * bytes to TcpDriver's shared instance and then post the result to the main looper. The result is
 * success when TcpDriver returns, or the TCP error code with the exception message when it throws
 * DeviceInteractionException.
 */
package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.weldelia.deviceshare.entity.BaseCommand;
import com.weldelia.deviceshare.entity.ICmdCallback;
import com.dortevex.basiccomp.utils.LogUtil;

/**
 * 发送控制指令到TCP服务器，
 * 使用HandlerThread线程进行异步处理。
 */
public class CmdSender {
    private static final String TAG = "CmdSender";
    private static final String THREAD_NAME = "CommandSender";
    private Handler mHandler;
    private HandlerThread mHandlerThread;

    public CmdSender() {
        // Only builds the thread, which does not run until start; a Java thread can be started
        // once, so a CmdSender cannot be restarted after quit.
        mHandlerThread = new HandlerThread(THREAD_NAME, Process.THREAD_PRIORITY_URGENT_AUDIO);
    }


    public void start() {
        LogUtil.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!启动" + THREAD_NAME + "线程");
        mHandlerThread.start();
        // getLooper blocks until the new thread has prepared its looper, so the handler is bound
        // to the worker thread, not to the caller.
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    public void quit() {
        LogUtil.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!" + "退出" + THREAD_NAME + "线程");
        // quitSafely lets messages that are already due run before the looper stops; later posts
        // are not delivered.
        mHandlerThread.quitSafely();
    }

    public boolean isStarted() {
        if (mHandlerThread == null) {
            return false;
        }
        // False before start and once the thread has ended after quit.
        return mHandlerThread.isAlive();
    }

    /**
     * 发送控制指令:COMMAND command data
     *
     * @param hostName    device ip
     * @param port        device port
     * @param sn          device local code
     * @param cmd         command
     * @param cmdCallback command callback
     * @param <COMMAND>   command is derived from BaseCommand
     */
    public <COMMAND extends BaseCommand> void sendCmd(final String hostName,
                                                      final int port,
                                                      final String sn,
                                                      final COMMAND cmd,
                                                      final ICmdCallback cmdCallback) {
        // Posting keeps the blocking TCP send off the caller's thread; commands run one at a time
        // in the order they were posted.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.i(TAG, "线程" + THREAD_NAME + "发送控制指令到ip:" + hostName + ", port:" + port);
                    // The bytes come from cmd.getParcelData(), so cmd must not be null.
                    TcpDriver.getInstance().sendCmd(hostName, port, sn, cmd.getParcelData());
                    LogUtil.i(TAG, "线程" + THREAD_NAME + "发送控制指令到ip:" + hostName + ", port:" + port + " 成功");
                    callbackSuccess(cmd, cmdCallback);
                } catch (DeviceInteractionException e) {
                    LogUtil.e(TAG, e, "线程", THREAD_NAME, "发送控制指令到ip:", hostName, ", port:", String.valueOf(port), " 失败");
                    callbackFailure(cmd, e, cmdCallback);
                }
            }
        });
    }

    /**
     * 发送控制指令:TYPE data
     *
     * @param hostName    device ip
     * @param port        device port
     * @param sn          device local code
     * @param cmdData     command data, include cmd type and cmd data
     * @param cmdCallback command callback
     */
    public void sendCmd(final String hostName,
                        final int port,
                        final String sn,
                        final byte[] cmdData,
                        final ICmdCallback cmdCallback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.i(TAG, "线程" + THREAD_NAME + "发送控制指令到ip:" + hostName + ", port:" + port);
                    TcpDriver.getInstance().sendCmd(hostName, port, sn, cmdData);
                    LogUtil.i(TAG, "线程" + THREAD_NAME + "发送控制指令到ip:" + hostName + ", port:" + port + " 成功");
                    // This overload has no command object, so it passes null where the other
                    // overload passes cmd.
                    callbackSuccess(null, cmdCallback);
                } catch (DeviceInteractionException e) {
                    LogUtil.e(TAG, e, "线程", THREAD_NAME, "发送控制指令到ip:", hostName, ", port:", String.valueOf(port), " 失败");
                    callbackFailure(null, e, cmdCallback);
                }
            }
        });
    }

    /**
     * Notifies the callback on the main thread that the command was sent.
     */
    private <COMMAND extends BaseCommand> void callbackSuccess(final COMMAND cmd, final ICmdCallback callback) {
        if (callback != null) {
            // A main-looper Handler moves the callback to the UI thread; a null callback posts
            // nothing.
            Handler main = new Handler(Looper.getMainLooper());
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private <COMMAND extends BaseCommand> void callbackFailure(final COMMAND cmd, Throwable e, final ICmdCallback callback) {
        if (callback != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(new Runnable() {
                @Override
                public void run() {
                    // Every failure maps to ERROR_CODE_TCP_EXCEPTION; the message is the
                    // exception's own and may be null.
                    callback.onError(ICmdCallback.ERROR_CODE_TCP_EXCEPTION, e.getMessage());
                }
            });
        }
    }
}
