/*
 * Tracks in-flight HTTP calls and runs asynchronous ones on a shared thread pool. One shared
 * instance is used. Async calls wait in a ready queue and are promoted to the running queue, at
 * most 64 at a time, before being submitted to the executor. Synchronous calls are only recorded
 * while they run. Each finished call is removed from its queue and triggers another promotion, so
 * waiting calls start as slots free up.
 */
package com.galnolor.net;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class Dispatcher {

    private final Deque<RealCall.AsyncCallRunnable> readyAsyncCalls = new ArrayDeque<>();
    private final Deque<RealCall.AsyncCallRunnable> runningAsyncCalls = new ArrayDeque<>();
    /**
     * Sync calls are tracked separately and do not count toward the 64-call async limit.
     */
    private final Deque<RealCall> runningSyncCalls = new ArrayDeque<>();

    ExecutorService executorService;

    /**
     * The holder class defers creating the instance until getInstance is first called, and class
     * initialization makes that thread-safe.
     */
    private static class DispatcherHolder {
        private final static Dispatcher INSTANCE = new Dispatcher();
    }

    static Dispatcher getInstance() {
        return DispatcherHolder.INSTANCE;
    }

    /**
     * Created on first use with no core threads, no thread cap and a SynchronousQueue. Each task
     * goes to an idle thread or a new one, and idle threads end after 60 seconds.
     */
    public synchronized ExecutorService executorService() {
        if (executorService == null) {
            executorService = new ThreadPoolExecutor(0,
                    Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), r -> {
                Thread result = new Thread(r, "Anker net");
                result.setDaemon(false);
                return result;
            });
        }
        return executorService;
    }

    void enqueue(RealCall.AsyncCallRunnable call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
        }
        promoteAndExecute();
    }

    synchronized void executed(RealCall call) {
        runningSyncCalls.add(call);
    }

    /**
     * Example: with 64 running and 3 ready, nothing moves; when one finishes, one ready call is
     * promoted. Submission happens after the lock is released.
     */
    private void promoteAndExecute() {
        List<RealCall.AsyncCallRunnable> executableCalls = new ArrayList<>();
        synchronized (this) {
            for (Iterator<RealCall.AsyncCallRunnable> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                RealCall.AsyncCallRunnable asyncCallRunnable = i.next();
                if (runningAsyncCalls.size() >= 64) {
                    Log.e("promoteAndExecute: ", "Max capacity >= 64 ");
                    break;
                }
                i.remove();
                executableCalls.add(asyncCallRunnable);
                runningAsyncCalls.add(asyncCallRunnable);
            }
        }
        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            RealCall.AsyncCallRunnable asyncCall = executableCalls.get(i);
            asyncCall.executeOn(executorService());
        }
    }

    void finished(RealCall call) {
        finished(this.runningSyncCalls, call);
    }

    void finished(RealCall.AsyncCallRunnable call) {
        finished(this.runningAsyncCalls, call);
    }

    /**
     * Each call must finish exactly once while still in its queue. A second finish, or one after
     * release has emptied the queues, throws AssertionError.
     */
    private <T> void finished(Deque<T> calls, T call) {
        synchronized (this) {
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
        }
        promoteAndExecute();
    }

    /**
     * Only empties the queues; calls already submitted keep running.
     */
    void release(){
        if (!runningAsyncCalls.isEmpty()){
            runningAsyncCalls.clear();
        }
        if (!readyAsyncCalls.isEmpty()){
            readyAsyncCalls.clear();
        }
        if (!runningSyncCalls.isEmpty()){
            runningSyncCalls.clear();
        }
    }
}
