/*
 * Appends timestamped lines to devices.log in the app's external "log" files folder without making
 * callers wait on disk. log formats each line and queues it, and one background thread takes lines
 * from the queue, then writes and flushes each one. The singleton opens the file in append mode
 * and starts that thread on the first getInstance call. close clears the running flag, interrupts
 * the thread and joins it, and the thread closes the writer as it exits. A separate static helper
 * masks part of a MAC address string.
 */
package com.dortevex.basiccomp.utils;

import com.dranetor.utils.system.ContextUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class FileLogger {
    private static final String TAG = "FileLogger";
    private static final String DEFAULT_LOG_FILE_NAME = "devices.log";

    /**
     * getInstance is synchronized, so concurrent first calls create only one logger and one writer
     * thread.
     */
    private static FileLogger instance;
    private final File logFile;
    private BufferedWriter writer;
    /**
     * SimpleDateFormat is not thread-safe, so log locks on this instance while formatting.
     */
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    private final BlockingQueue<String> logQueue = new LinkedBlockingQueue<>();
    /**
     * This field is volatile so the writer thread sees close clear it.
     */
    private volatile boolean running = true;
    private Thread writerThread;

    private FileLogger() {
        File folder = ContextUtil.getContext().getExternalFilesDir("log");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        logFile = new File(folder, DEFAULT_LOG_FILE_NAME);
        try {
            // If opening fails, writer stays null. The thread still runs and takes queued lines,
            // but it discards them.
            writer = new BufferedWriter(new FileWriter(logFile, true));
        } catch (IOException e) {
            LogUtil.e( TAG, "WriterThread ", e);
        }

        startWriterThread();
    }

    private void startWriterThread() {
        writerThread = new Thread(() -> {
            try {
                // After running is cleared, the loop keeps draining lines that are already queued.
                // It exits early on an interrupt while still running, or on a write error.
                while (running || !logQueue.isEmpty()) {
                    try {
                        String log = logQueue.take();
                        if (writer != null) {
                            writer.write(log);
                            // Each line is flushed as soon as it is written, so the file holds
                            // everything that has been written so far.
                            writer.flush();
                        }
                    } catch (InterruptedException e) {
                        // close clears running before it interrupts the thread, so here the loop
                        // goes back to draining the queue. It ends once the queue is empty.
                        if (!running) {
                            continue;
                        }
                        LogUtil.e( TAG, "WriterThread ", e);
                        break;
                    } catch (IOException e) {
                        LogUtil.e( TAG, "WriterThread ", e);
                        break;
                    }
                }
            } finally {
                // Runs on every way out of the loop, including the breaks, so the writer is closed
                // whenever the thread ends.
                try {
                    if (writer != null) {
                        writer.close();
                    }
                } catch (IOException e) {
                    LogUtil.e( TAG, "WriterThread ", e);
                }
            }
        }, "FileLogger-WriterThread");
        writerThread.start();
    }

    public static synchronized FileLogger getInstance() {
        if (instance == null) {
            instance = new FileLogger();
        }
        return instance;
    }

    public void log(String message) {
        String timeStamp;
        synchronized (dateFormat) {
            timeStamp = dateFormat.format(new Date());
        }
        String fullLog = timeStamp + " " + message + "\n";
        // offer on an unbounded LinkedBlockingQueue always succeeds. Lines logged after close has
        // finished are queued but never written.
        logQueue.offer(fullLog);
    }

    public void close() {
        running = false;
        if (writerThread != null) {
            writerThread.interrupt();
            try {
                writerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    // 将 MAC 地址第 7~11 个字符替换为 **:**
    public static String maskMacSection(String mac) {
        // Keeps the first six characters and everything from index 11 on: "AA:BB:CC:DD:EE:FF"
        // becomes "AA:BB:**:**:EE:FF". Null values and values shorter than 11 characters are
        // returned unchanged.
        if (mac == null || mac.length() < 11) return mac;
        return mac.substring(0, 6) + "**:**" + mac.substring(11);
    }
}
