/*
 * Keeps elements in a synchronized ArrayList and adds guarded compound operations: add skips null
 * and existing elements, get returns null for a bad index, and replaceAll swaps the contents in
 * one step. Multi-step methods lock the list object itself, which is the wrapper's own lock.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SynchList<T> {

    protected final String TAG = "SynchList";
    protected final List<T> mSynchList = Collections.synchronizedList(new ArrayList<T>());

    public SynchList() {
    }

    public void add(T t) {
        if (null == t) {
            LogUtil.d(TAG, "teh t  is null.");
            return;
        }
        // Locking keeps contains and add atomic, so concurrent adds of one element insert it once.
        synchronized (mSynchList) {
            if (mSynchList.contains(t)) {
                LogUtil.d(TAG, "Observer " + t + " is already registered.");
                return;
            }
            mSynchList.add(t);
        }
    }

    public void remove(T t) {
        if (null == t) {
            LogUtil.d(TAG, "The observer is null.");
        }
        mSynchList.remove(t);
    }

    public void clear() {
        mSynchList.clear();
    }

    public void addAll(List<T> t) {
        if (ListUtils.isEmpty(t)) {
            return;
        }
        synchronized (mSynchList) {
            mSynchList.addAll(t);
        }
    }

    /**
     * With three elements, get(3) or get(-1) logs and returns null.
     */
    public T get(int poistion) {
        synchronized (mSynchList) {
            if (poistion < 0 || poistion >= size()) {
                LogUtil.d(TAG, "the positon = " + poistion + " out of bounds.");
                return null;
            }
            return mSynchList.get(poistion);
        }
    }

    public boolean isEmpty() {
        return mSynchList.isEmpty();
    }

    public int size() {
        return mSynchList.size();
    }

    public List<T> getList() {
        return mSynchList;
    }

    /**
     * Clearing and refilling under one lock hides the empty middle state from other locked
     * callers; null or empty input just empties the list.
     */
    public void replaceAll(List<T> tList) {
        synchronized (mSynchList) {
            mSynchList.clear();
            if (!ListUtils.isEmpty(tList)) {
                mSynchList.addAll(tList);
            }
        }
    }
}
