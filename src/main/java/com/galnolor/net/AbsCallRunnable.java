package com.galnolor.net;

/** A queued call that runs execute() on a pool thread named after its request. */
public abstract class AbsCallRunnable implements Runnable {
    protected final String name;

    protected AbsCallRunnable(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    protected abstract void execute();
}
